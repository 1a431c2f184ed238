package app.analytics;

import supply.Lazy;
import supply.Supplier;

public final class UpdateFlagSupplier implements Supplier {
    public static final UpdateFlagSupplier INSTANCE = new UpdateFlagSupplier();
    public final Lazy provider = new Lazy(new UpdateFlags());

    @Override
    public final Object get() {
        return (UpdateFlagsContainer) this.provider.value;
    }
}
