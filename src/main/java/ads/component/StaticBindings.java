package ads.component;

/** Constant bindings of an ad graph; none is null, since memoizing wrappers and sets receive them. */
public final class StaticBindings {
    public static final ConstantFactory COMMON = new ConstantFactory(0);
    public static final Provider SIGNALS = new ConstantFactory(1);
    public static final Provider DEFAULT_HANDLER = new ConstantFactory(2);
    public static final Provider PRIVACY_CONSENT = new ConstantFactory(3);
    public static final Provider NATIVE_OPTIONS = new ConstantFactory(4);

    private StaticBindings() {
    }
}
