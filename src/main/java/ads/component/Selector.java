package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class Selector extends KeyedFactory {
    public Selector(int kind) {
        super(kind);
    }

    public Selector(Object d0, Object d1, int kind) {
        super(kind, d0, d1);
    }
}
