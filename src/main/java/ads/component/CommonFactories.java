package ads.component;

/** Constant bindings of an ad graph; none is null, since memoizing wrappers and sets receive them. */
public final class CommonFactories {
    public static final Provider baseFactory = new ConstantFactory(0);
    public static final Provider rendererFactory = new ConstantFactory(1);
    public static final Provider setElementFactory = new ConstantFactory(2);
    public static final Provider settingsFactory = new ConstantFactory(3);
    public static final StaticFactory configFactory = new StaticFactory(4);

    private CommonFactories() {
    }
}
