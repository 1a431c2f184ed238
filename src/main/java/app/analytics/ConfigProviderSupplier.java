/*
 * Supplies one ProviderInterface held in a Lazy wrapped around a new ProviderImpl, shared through
 * INSTANCE.
 */
package app.analytics;

import app.common.Lazy;
import com.google.common.base.Supplier;

public final class ConfigProviderSupplier implements Supplier {

    public static final ConfigProviderSupplier INSTANCE = new ConfigProviderSupplier();
    public final Lazy provider;

    public ConfigProviderSupplier() {
        ProviderImpl providerImpl = new ProviderImpl();
        this.provider = new Lazy(providerImpl);
    }

    @Override
    public final Object get() {
        // Reads the Lazy's value field and casts it to ProviderInterface.
        return (ProviderInterface) this.provider.value;
    }
}
