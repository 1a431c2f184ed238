package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class ConfiguredFactory extends KeyedFactory {
    public ConfiguredFactory(Object d0, Object d1, Object d2, Object d3, Object d4) {
        super(-1, d0, d1, d2, d3, d4);
    }

    public ConfiguredFactory(Object d0, Object d1, Object d2, Object d3, Object d4, int kind) {
        super(kind, d0, d1, d2, d3, d4);
    }
}
