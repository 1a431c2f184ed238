/*
 * Set provider holding two lists of providers. Each get call passes both lists to
 * ValueSetProvider.collect, so every call builds a new set.
 */
package ads.component;

import java.util.List;

/** Set provider, as {@link ValueSetProvider}. */
public final class SetFactory implements Provider {
    public final List individual;
    public final List collection;

    /**
     * Keeps both lists by reference, not copies, so later changes to them show up in the next get.
     */
    SetFactory(List individual, List collection) {
        this.individual = individual;
        this.collection = collection;
    }

    public static Builder builder(int individualSize, int collectionSize) {
        return new Builder(individualSize, collectionSize);
    }

    @Override
    public Object get() {
        return ValueSetProvider.collect(individual, collection);
    }
}
