package ads.component;

import java.util.LinkedHashMap;

/** Builder of an {@link FD} map provider; the other graphs' map builders add their entries through one. */
public final class Bv {
    final LinkedHashMap map;

    public Bv(int size) {
        map = LinkedMaps.newLinkedHashMap(size);
    }

    public Bv f(Object key, Provider provider) {
        Checks.checkNotNull("key", key);
        Checks.checkNotNull("provider", provider);
        map.put(key, provider);
        return this;
    }

    public Bv h(Object key, Provider provider) {
        return f(key, provider);
    }

    public FD j() {
        return new FD(map);
    }
}
