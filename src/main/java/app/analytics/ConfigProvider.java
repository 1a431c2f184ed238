package app.analytics;

import app.memo.MemoizedValue;
import app.memo.ValueSupplier;

public final class ConfigProvider implements ValueSupplier {
    public static final ConfigProvider INSTANCE = new ConfigProvider();
    public final MemoizedValue supplier;

    public ConfigProvider() {
        ConsentFlags consentFlags = new ConsentFlags();
        this.supplier = new MemoizedValue(consentFlags);
    }

    public static void ensureInitialized() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (FlagsHolder) this.supplier.value;
    }
}
