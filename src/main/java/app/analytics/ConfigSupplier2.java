package app.analytics;

import app.common.Lazy;
import app.common.Supplier;

public final class ConfigSupplier2 implements Supplier {
    public static final ConfigSupplier2 INSTANCE = new ConfigSupplier2();
    public final Lazy provider = new Lazy(new ConfigFlags());

    @Override
    public final Object get() {
        return (ConfigContainer) this.provider.value;
    }
}
