/*
 * Provider of a value map: keeps a read-only, insertion-ordered copy of key-to-provider entries
 * and resolves them through ValueMapProvider on each get.
 */
package ads.component;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Map provider, as {@link ValueMapProvider}. */
public final class MapFactory implements Provider {
    public final Map providers;

    public MapFactory(Map providers) {
        // Because of the copy, later changes to the caller's map do not reach this factory.
        this.providers = Collections.unmodifiableMap(new LinkedHashMap(providers));
    }

    public static MapBuilder builder(int size) {
        return new MapBuilder(size);
    }

    @Override
    public Object get() {
        return ValueMapProvider.values(providers);
    }
}
