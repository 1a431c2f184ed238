package ads.component;

/** Builder of a {@link SetFactory}; adds its providers as {@link Xr} does. */
public final class Builder {
    private final Xr parts;

    Builder(int individualSize, int collectionSize) {
        parts = new Xr(individualSize, collectionSize);
    }

    /** Adds a provider of one element. */
    public Builder add(Provider provider) {
        parts.f(provider);
        return this;
    }

    /** Adds a provider of a collection of elements. */
    public Builder addRaw(Provider provider) {
        parts.e(provider);
        return this;
    }

    public SetFactory build() {
        return new SetFactory(parts.individual, parts.collection);
    }
}
