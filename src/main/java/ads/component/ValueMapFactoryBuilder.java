package ads.component;

/** Builder of a {@link ValueMapFactory}; adds an entry as {@link Bv} does. */
public final class ValueMapFactoryBuilder {
    private final Bv entries;

    ValueMapFactoryBuilder(int size) {
        entries = new Bv(size);
    }

    public ValueMapFactoryBuilder put(Object key, Provider provider) {
        entries.f(key, provider);
        return this;
    }

    public ValueMapFactory build() {
        return new ValueMapFactory(entries.map);
    }
}
