package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class RendererSupportFactory extends KeyedFactory {
    public RendererSupportFactory(Object d0, Object d1, Object d2) {
        super(-1, d0, d1, d2);
    }
}
