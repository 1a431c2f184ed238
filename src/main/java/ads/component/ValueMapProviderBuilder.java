package ads.component;

import java.util.LinkedHashMap;

/** Builder of a {@link ValueMapProvider} map provider; the other graphs' map builders add their entries through one. */
public final class ValueMapProviderBuilder {
    final LinkedHashMap map;

    public ValueMapProviderBuilder(int size) {
        map = LinkedMaps.newLinkedHashMap(size);
    }

    public ValueMapProviderBuilder put(Object key, Provider provider) {
        Checks.checkNotNull("key", key);
        Checks.checkNotNull("provider", provider);
        map.put(key, provider);
        return this;
    }

    public ValueMapProviderBuilder putProvider(Object key, Provider provider) {
        return put(key, provider);
    }

    public ValueMapProvider build() {
        return new ValueMapProvider(map);
    }
}
