package app.analytics;

import app.common.Lazy;
import app.common.Supplier;

public final class UpdateFlagSupplier implements Supplier {
    public static final UpdateFlagSupplier INSTANCE = new UpdateFlagSupplier();
    public final Lazy provider = new Lazy(new UpdateFlags());

    @Override
    public final Object get() {
        return (UpdateFlagsContainer) this.provider.value;
    }
}
