package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class RendererFactory extends KeyedFactory {
    public RendererFactory(Object d0, Object d1, Object d2, Object d3, Object d4, Object d5, Object d6, Object d7, int kind) {
        super(kind, d0, d1, d2, d3, d4, d5, d6, d7);
    }
}
