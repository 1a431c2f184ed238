package ads.component;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Map of providers: hands out the keys mapped to the providers themselves, unresolved. */
public final class MapProviderFactory implements Provider {
    public final Map providers;

    public MapProviderFactory(Map providers) {
        this.providers = Collections.unmodifiableMap(new LinkedHashMap(providers));
    }

    @Override
    public Object get() {
        return providers;
    }
}
