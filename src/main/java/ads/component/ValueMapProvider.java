package ads.component;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Map provider: each call builds a new unmodifiable map of each key to its provider's value, in insertion order. */
public final class ValueMapProvider implements Provider {
    public final Map providers;

    public ValueMapProvider(Map providers) {
        this.providers = Collections.unmodifiableMap(new LinkedHashMap(providers));
    }

    public static ValueMapProviderBuilder builder(int size) {
        return new ValueMapProviderBuilder(size);
    }

    /** Each key of {@code providers} mapped to its provider's value. */
    static Map values(Map providers) {
        Map out = new LinkedHashMap(LinkedMaps.capacity(providers.size()));
        for (Object o : providers.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            out.put(e.getKey(), ((Provider) e.getValue()).get());
        }
        return Collections.unmodifiableMap(out);
    }

    @Override
    public Object get() {
        return values(providers);
    }
}
