package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class CoreFactory extends KeyedFactory {
    public CoreFactory(Object d0, Object d1, Object d2, Object d3, Object d4, Object d5, Object d6) {
        super(-1, d0, d1, d2, d3, d4, d5, d6);
    }
}
