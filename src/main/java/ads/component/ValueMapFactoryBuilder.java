package ads.component;

/** Builder of a {@link ValueMapFactory}; adds an entry as {@link ValueMapProviderBuilder} does. */
public final class ValueMapFactoryBuilder {
    private final ValueMapProviderBuilder entries;

    ValueMapFactoryBuilder(int size) {
        entries = new ValueMapProviderBuilder(size);
    }

    public ValueMapFactoryBuilder put(Object key, Provider provider) {
        entries.put(key, provider);
        return this;
    }

    public ValueMapFactory build() {
        return new ValueMapFactory(entries.map);
    }
}
