package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class CachedProviderFactory extends KeyedFactory {
    public CachedProviderFactory(Object d0, int kind) {
        super(kind, d0);
    }
}
