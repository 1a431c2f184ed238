package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class ConstantFactory extends KeyedFactory {
    public ConstantFactory(Object d0) {
        super(-1, d0);
    }

    public ConstantFactory(int kind) {
        super(kind);
    }

    public ConstantFactory(boolean flag, int kind) {
        super(kind, flag);
    }
}
