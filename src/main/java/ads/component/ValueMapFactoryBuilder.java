package ads.component;

import java.util.LinkedHashMap;

/** Builder of a {@link ValueMapFactory}. */
public final class ValueMapFactoryBuilder {
    private final LinkedHashMap map;

    ValueMapFactoryBuilder(int size) {
        map = Ht.C(size);
    }

    public ValueMapFactoryBuilder put(Object key, Provider provider) {
        Checks.checkNotNull("key", key);
        Checks.checkNotNull("provider", provider);
        map.put(key, provider);
        return this;
    }

    public ValueMapFactory build() {
        return new ValueMapFactory(map);
    }
}
