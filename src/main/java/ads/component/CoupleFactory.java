package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class CoupleFactory extends KeyedFactory {
    public CoupleFactory(Object d0, Object d1) {
        super(-1, d0, d1);
    }

    public CoupleFactory(Object d0, Object d1, int kind) {
        super(kind, d0, d1);
    }
}
