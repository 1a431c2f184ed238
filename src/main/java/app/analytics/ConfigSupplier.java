package app.analytics;

import app.common.Lazy;
import app.common.Supplier;

public final class ConfigSupplier implements Supplier {
    public static final ConfigSupplier INSTANCE = new ConfigSupplier();
    public final Lazy lazyValue;

    public ConfigSupplier() {
        MeasurementFlags2 flags = new MeasurementFlags2();
        this.lazyValue = new Lazy(flags);
    }

    @Override
    public final Object get() {
        return (ValueHolder)this.lazyValue.value;
    }
}
