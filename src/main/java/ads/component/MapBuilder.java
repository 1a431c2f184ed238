package ads.component;

/** Builder of a {@link MapFactory}; both put methods add an entry as {@link ValueMapProviderBuilder} does. */
public final class MapBuilder {
    private final ValueMapProviderBuilder entries;

    public MapBuilder(int size) {
        entries = new ValueMapProviderBuilder(size);
    }

    public MapBuilder put(Object key, Provider provider) {
        entries.put(key, provider);
        return this;
    }

    public MapBuilder putProvider(Object key, Provider provider) {
        return put(key, provider);
    }

    public MapFactory build() {
        return new MapFactory(entries.map);
    }
}
