package ads.component;

/** Builder of a {@link SetFactory}; adds its providers as {@link ValueSetProviderBuilder} does. */
public final class Builder {
    private final ValueSetProviderBuilder parts;

    Builder(int individualSize, int collectionSize) {
        parts = new ValueSetProviderBuilder(individualSize, collectionSize);
    }

    /** Adds a provider of one element. */
    public Builder add(Provider provider) {
        parts.addProvider(provider);
        return this;
    }

    /** Adds a provider of a collection of elements. */
    public Builder addRaw(Provider provider) {
        parts.addCollectionProvider(provider);
        return this;
    }

    public SetFactory build() {
        return new SetFactory(parts.individual, parts.collection);
    }
}
