package ads.component;

import java.util.LinkedHashMap;

/** Builder of a {@link MapFactory}; both put methods add an entry the same way. */
public final class MapBuilder {
    private final LinkedHashMap map;

    public MapBuilder(int size) {
        map = Ht.C(size);
    }

    public MapBuilder put(Object key, Provider provider) {
        Checks.checkNotNull("key", key);
        Checks.checkNotNull("provider", provider);
        map.put(key, provider);
        return this;
    }

    public MapBuilder putProvider(Object key, Provider provider) {
        return put(key, provider);
    }

    public MapFactory build() {
        return new MapFactory(map);
    }
}
