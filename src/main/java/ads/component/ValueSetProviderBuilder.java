package ads.component;

import java.util.ArrayList;
import java.util.List;

/** Builder of a {@link ValueSetProvider} set provider; the other graphs' set builders add their providers through one. */
public final class ValueSetProviderBuilder {
    final List individual;
    final List collection;

    ValueSetProviderBuilder(int individualSize, int collectionSize) {
        individual = new ArrayList(individualSize);
        collection = new ArrayList(collectionSize);
    }

    /** Adds a provider of one element. */
    public ValueSetProviderBuilder addProvider(Provider provider) {
        individual.add(provider);
        return this;
    }

    /** Adds a provider of a collection of elements. */
    public ValueSetProviderBuilder addCollectionProvider(Provider provider) {
        collection.add(provider);
        return this;
    }

    public ValueSetProvider build() {
        return new ValueSetProvider(individual, collection);
    }
}
