package ads.component;

/** Constant bindings of an ad graph; none is null, since memoizing wrappers and sets receive them. */
public final class Constants {
    public static final Counter BASE_COUNTER = new Counter(0);
    public static final Provider SIGNALS = new ConstantFactory(1);
    public static final Provider PRIMARY_ELEMENT = new ConstantFactory(2);
    public static final Provider PRIVACY_CONSENT = new ConstantFactory(3);
    public static final Provider RENDER_DEFAULT = new ConstantFactory(4);

    private Constants() {
    }
}
