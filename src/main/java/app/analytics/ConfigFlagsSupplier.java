/*
 * Hands out one shared ConfigFlags, held in a Lazy, through Guava's Supplier, typed as
 * ConfigContainer on each get.
 */
package app.analytics;

import app.common.Lazy;
import com.google.common.base.Supplier;

public final class ConfigFlagsSupplier implements Supplier {
    public static final ConfigFlagsSupplier INSTANCE = new ConfigFlagsSupplier();
    public final Lazy provider = new Lazy(new ConfigFlags());

    @Override
    public final Object get() {
        return (ConfigContainer) this.provider.value;
    }
}
