package app.analytics;

import app.common.Lazy;
import app.common.Supplier;

public final class InstanceIdFlagSupplier implements Supplier {
    public static final InstanceIdFlagSupplier INSTANCE = new InstanceIdFlagSupplier();
    public final Lazy provider = new Lazy(new InstanceIdFlags());

    @Override
    public final Object get() {
        return (InstanceIdFlagsContainer) this.provider.value;
    }
}
