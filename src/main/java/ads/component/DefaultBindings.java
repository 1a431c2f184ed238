package ads.component;

/** Constant bindings of an ad graph; none is null, since memoizing wrappers and sets receive them. */
public final class DefaultBindings {
    public static final Provider CLOCK = new ConstantFactory(0);
    public static final Provider RENDERER = new ConstantFactory(1);
    public static final Provider FALLBACK_HANDLER = new ConstantFactory(2);
    public static final Provider REGISTRY = new ConstantFactory(3);
    public static final Provider RENDER_OPTIONS = new ConstantFactory(4);
    public static final ConstantFactory ORIGIN = new ConstantFactory(5);

    private DefaultBindings() {
    }
}
