/*
 * Supplies one SettingsInterface held in a Lazy wrapped around a new DefaultSettings, shared
 * through INSTANCE.
 */
package app.analytics;

import app.common.Lazy;
import com.google.common.base.Supplier;

public final class DefaultProviderSupplier implements Supplier {

    public static final DefaultProviderSupplier INSTANCE = new DefaultProviderSupplier();
    public final Lazy provider;

    public DefaultProviderSupplier() {
        DefaultSettings settings = new DefaultSettings();

        this.provider = new Lazy(settings);
    }

    @Override
    public final Object get() {
        // Reads the Lazy's value field and casts it to SettingsInterface.
        return (SettingsInterface) this.provider.value;
    }
}
