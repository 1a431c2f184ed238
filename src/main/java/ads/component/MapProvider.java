/*
 * Keeps a read-only, insertion-ordered copy of a key-to-provider map.
 */
package ads.component;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Map of providers, as {@link MapProviderFactory}. */
public final class MapProvider implements Provider {
    public final Map providers;

    public MapProvider(Map providers) {
        this.providers = Collections.unmodifiableMap(new LinkedHashMap(providers));
    }

    @Override
    public Object get() {
        // No provider is called; every get returns the same map.
        return providers;
    }
}
