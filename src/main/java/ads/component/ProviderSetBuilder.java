package ads.component;

/** Builder of a {@link ProviderSet}; adds its providers as {@link Xr} does. */
public final class ProviderSetBuilder {
    private final Xr parts;

    ProviderSetBuilder(int individualSize, int collectionSize) {
        parts = new Xr(individualSize, collectionSize);
    }

    public ProviderSetBuilder addProvider(Provider provider) {
        parts.f(provider);
        return this;
    }

    public ProviderSetBuilder addCollectionProvider(Provider provider) {
        parts.e(provider);
        return this;
    }

    public ProviderSet build() {
        return new ProviderSet(parts.individual, parts.collection);
    }
}
