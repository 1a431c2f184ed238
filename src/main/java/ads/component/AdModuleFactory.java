package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class AdModuleFactory extends KeyedFactory {
    public AdModuleFactory(Object d0, int kind) {
        super(kind, d0);
    }
}
