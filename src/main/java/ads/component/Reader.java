package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class Reader extends KeyedFactory {
    public Reader(Object d0, Object d1) {
        super(-1, d0, d1);
    }

    public Reader(Object d0, int kind) {
        super(kind, d0);
    }
}
