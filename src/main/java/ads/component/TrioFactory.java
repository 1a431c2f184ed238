package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class TrioFactory extends KeyedFactory {
    public TrioFactory(Object d0, Object d1, Object d2, int kind) {
        super(kind, d0, d1, d2);
    }
}
