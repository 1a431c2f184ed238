package ads.component;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Set provider: each call builds a new unmodifiable set, in insertion order, of every individual
 * provider's value and every element of each collection provider's value.
 */
public final class ValueSetProvider implements Provider {
    public final List individual;
    public final List collection;

    public ValueSetProvider(List individual, List collection) {
        this.individual = individual;
        this.collection = collection;
    }

    /** A builder expecting {@code individualSize} single and {@code collectionSize} collection providers. */
    public static ValueSetProviderBuilder builder(int individualSize, int collectionSize) {
        return new ValueSetProviderBuilder(individualSize, collectionSize);
    }

    /** The set of the providers' values, as described for this class. */
    static Set collect(List individual, List collection) {
        Set out = new LinkedHashSet();
        for (Object p : individual) {
            out.add(((Provider) p).get());
        }
        for (Object p : collection) {
            out.addAll((Collection) ((Provider) p).get());
        }
        return Collections.unmodifiableSet(out);
    }

    @Override
    public Object get() {
        return collect(individual, collection);
    }
}
