package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class RendererSelectionFactory extends KeyedFactory {
    public RendererSelectionFactory(Object d0, Object d1, Object d2, Object d3, int kind) {
        super(kind, d0, d1, d2, d3);
    }
}
