package ads.component;

import java.util.ArrayList;
import java.util.List;

/** Builder of an {@link ID} set provider; the other graphs' set builders add their providers through one. */
public final class Xr {
    final List individual;
    final List collection;

    Xr(int individualSize, int collectionSize) {
        individual = new ArrayList(individualSize);
        collection = new ArrayList(collectionSize);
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
