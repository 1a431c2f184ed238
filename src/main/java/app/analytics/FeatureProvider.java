/*
 * Shared Supplier whose get returns the value held by a Lazy wrapping a FeatureFactory, cast to
 * FeatureHandle; INSTANCE is created when the class loads.
 */
package app.analytics;

import app.common.Lazy;
import com.google.common.base.Supplier;

public final class FeatureProvider implements Supplier {
    public static final FeatureProvider INSTANCE = new FeatureProvider();
    public final Lazy supplier;

    public FeatureProvider() {
        FeatureFactory featureFactory = new FeatureFactory();
        this.supplier = new Lazy(featureFactory);
    }

    @Override
    public final Object get() {
        return (FeatureHandle) this.supplier.value;
    }
}
