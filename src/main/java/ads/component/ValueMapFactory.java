/*
 * Map provider over keyed providers. Each get call builds a new map of their current values
 * through ValueMapProvider.values.
 */
package ads.component;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Map provider, as {@link ValueMapProvider}. */
public final class ValueMapFactory implements Provider {
    public final Map providers;

    public ValueMapFactory(Map providers) {
        // Copying into a LinkedHashMap keeps the caller's key order and is unaffected by later
        // changes to the argument, and the unmodifiable wrapper blocks writes.
        this.providers = Collections.unmodifiableMap(new LinkedHashMap(providers));
    }

    public static ValueMapFactoryBuilder builder(int size) {
        return new ValueMapFactoryBuilder(size);
    }

    @Override
    public Object get() {
        return ValueMapProvider.values(providers);
    }
}
