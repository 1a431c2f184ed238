package ads.component;

/** Constant bindings of an ad graph; none is null, since memoizing wrappers and sets receive them. */
public final class Defaults {
    public static final Provider CLOCK = new ConstantFactory(0);
    public static final Provider WORKER = new ConstantFactory(1);
    public static final Provider RENDERER = new ConstantFactory(2);
    public static final Provider SECONDARY_ELEMENT = new ConstantFactory(3);
    public static final Provider LISTENER = new ConstantFactory(4);

    private Defaults() {
    }
}
