/*
 * Keeps two provider lists as given and, on each get, hands both to ValueSetProvider.collect;
 * nothing is cached here, so each call collects anew.
 */
package ads.component;

import java.util.List;

/** Set provider, as {@link ValueSetProvider}. */
public final class ProviderSet implements Provider {
    public final List individual;
    public final List collection;

    public ProviderSet(List individual, List collection) {
        this.individual = individual;
        this.collection = collection;
    }

    /**
     * Both sizes are handed on unchanged to ValueSetProviderBuilder.
     */
    public static ProviderSetBuilder builder(int individualSize, int collectionSize) {
        return new ProviderSetBuilder(individualSize, collectionSize);
    }

    @Override
    public Object get() {
        return ValueSetProvider.collect(individual, collection);
    }
}
