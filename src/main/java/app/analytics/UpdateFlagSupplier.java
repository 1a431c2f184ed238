/*
 * Singleton Supplier whose get returns the UpdateFlags held in its Lazy, cast to
 * UpdateFlagsContainer.
 */
package app.analytics;

import app.common.Lazy;
import com.google.common.base.Supplier;

public final class UpdateFlagSupplier implements Supplier {
    public static final UpdateFlagSupplier INSTANCE = new UpdateFlagSupplier();
    public final Lazy provider = new Lazy(new UpdateFlags());

    @Override
    public final Object get() {
        return (UpdateFlagsContainer) this.provider.value;
    }
}
