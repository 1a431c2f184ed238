/*
 * Singleton Supplier whose get returns the value held by its Lazy, built around one
 * InstanceIdFlags, cast to InstanceIdFlagsContainer.
 */
package app.analytics;

import app.common.Lazy;
import com.google.common.base.Supplier;

public final class InstanceIdFlagSupplier implements Supplier {
    public static final InstanceIdFlagSupplier INSTANCE = new InstanceIdFlagSupplier();
    public final Lazy provider = new Lazy(new InstanceIdFlags());

    @Override
    public final Object get() {
        return (InstanceIdFlagsContainer) this.provider.value;
    }
}
