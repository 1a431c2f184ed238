package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class Counter extends KeyedFactory {
    public Counter(Object d0) {
        super(-1, d0);
    }

    public Counter(int kind) {
        super(kind);
    }
}
