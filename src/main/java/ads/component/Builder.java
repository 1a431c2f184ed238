package ads.component;

import java.util.List;

/** Builder of a {@link SetFactory}. */
public final class Builder {
    private final List individual;
    private final List collection;

    Builder(int individualSize, int collectionSize) {
        individual = ID.list(individualSize);
        collection = ID.list(collectionSize);
    }

    /** Adds a provider of one element. */
    public Builder add(Provider provider) {
        individual.add(provider);
        return this;
    }

    /** Adds a provider of a collection of elements. */
    public Builder addRaw(Provider provider) {
        collection.add(provider);
        return this;
    }

    public SetFactory build() {
        return new SetFactory(individual, collection);
    }
}
