package app.analytics;

import app.memo.MemoizedValue;
import app.memo.ValueSupplier;

public final class FeatureProvider implements ValueSupplier {
    public static final FeatureProvider INSTANCE = new FeatureProvider();
    public final MemoizedValue supplier;

    public FeatureProvider() {
        FeatureFactory featureFactory = new FeatureFactory();
        this.supplier = new MemoizedValue(featureFactory);
    }

    @Override
    public final Object get() {
        return (FeatureHandle) this.supplier.value;
    }
}
