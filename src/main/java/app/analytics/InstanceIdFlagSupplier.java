package app.analytics;

import supply.Lazy;
import supply.Supplier;

public final class InstanceIdFlagSupplier implements Supplier {
    public static final InstanceIdFlagSupplier INSTANCE = new InstanceIdFlagSupplier();
    public final Lazy provider = new Lazy(new InstanceIdFlags());

    @Override
    public final Object get() {
        return (InstanceIdFlagsContainer) this.provider.value;
    }
}
