/*
 * Shared Supplier whose get returns the value held by a Lazy built around ConsentFlags, cast to
 * FlagsHolder. ensureInitialized just calls get on INSTANCE and discards the result.
 */
package app.analytics;

import app.common.Lazy;
import com.google.common.base.Supplier;

public final class ConfigProvider implements Supplier {
    public static final ConfigProvider INSTANCE = new ConfigProvider();
    public final Lazy supplier;

    public ConfigProvider() {
        ConsentFlags consentFlags = new ConsentFlags();
        this.supplier = new Lazy(consentFlags);
    }

    public static void ensureInitialized() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (FlagsHolder) this.supplier.value;
    }
}
