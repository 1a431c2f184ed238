package ads.component;

import java.util.List;

/** Builder of an {@link ID} set provider. */
public final class Xr {
    private final List individual;
    private final List collection;

    Xr(int individualSize, int collectionSize) {
        individual = ID.list(individualSize);
        collection = ID.list(collectionSize);
    }

    /** Adds a provider of one element. */
    public Xr f(Provider provider) {
        individual.add(provider);
        return this;
    }

    /** Adds a provider of a collection of elements. */
    public Xr e(Provider provider) {
        collection.add(provider);
        return this;
    }

    public ID i() {
        return new ID(individual, collection);
    }
}
