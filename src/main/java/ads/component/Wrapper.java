package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class Wrapper extends KeyedFactory {
    /** The value this wrapper stands for. */
    public Object value;

    public Wrapper(Object d0, int kind) {
        super(kind, d0);
    }
}
