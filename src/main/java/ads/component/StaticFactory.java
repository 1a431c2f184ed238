package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class StaticFactory extends KeyedFactory {
    public StaticFactory(Object d0) {
        super(-1, d0);
    }

    public StaticFactory(int kind) {
        super(kind);
    }

    public StaticFactory(boolean flag, int kind) {
        super(kind, flag);
    }
}
