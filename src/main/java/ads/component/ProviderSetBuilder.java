package ads.component;

import java.util.List;

/** Builder of a {@link ProviderSet}. */
public final class ProviderSetBuilder {
    private final List individual;
    private final List collection;

    ProviderSetBuilder(int individualSize, int collectionSize) {
        individual = ID.list(individualSize);
        collection = ID.list(collectionSize);
    }

    public ProviderSetBuilder addProvider(Provider provider) {
        individual.add(provider);
        return this;
    }

    public ProviderSetBuilder addCollectionProvider(Provider provider) {
        collection.add(provider);
        return this;
    }

    public ProviderSet build() {
        return new ProviderSet(individual, collection);
    }
}
