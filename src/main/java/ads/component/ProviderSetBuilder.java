/*
 * Collects providers through a ValueSetProviderBuilder and hands its two lists to a new
 * ProviderSet; the add calls return this for chaining.
 */
package ads.component;

/** Builder of a {@link ProviderSet}; adds its providers as {@link ValueSetProviderBuilder} does. */
public final class ProviderSetBuilder {
    private final ValueSetProviderBuilder parts;

    ProviderSetBuilder(int individualSize, int collectionSize) {
        parts = new ValueSetProviderBuilder(individualSize, collectionSize);
    }

    public ProviderSetBuilder addProvider(Provider provider) {
        parts.addProvider(provider);
        return this;
    }

    public ProviderSetBuilder addCollectionProvider(Provider provider) {
        parts.addCollectionProvider(provider);
        return this;
    }

    public ProviderSet build() {
        // The lists go to ProviderSet without a copy, and ProviderSet keeps them as given.
        return new ProviderSet(parts.individual, parts.collection);
    }
}
