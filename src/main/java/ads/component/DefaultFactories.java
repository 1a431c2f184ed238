package ads.component;

/** Constant bindings of an ad graph; none is null, since memoizing wrappers and sets receive them. */
public final class DefaultFactories {
    public static final StaticFactory sharedFactory = new StaticFactory(0);
    public static final Provider signalsFactory = new ConstantFactory(1);
    public static final Provider setElementFactory = new ConstantFactory(2);
    public static final Provider privacyConsentFactory = new ConstantFactory(3);
    public static final Provider coordinatorFactory = new ConstantFactory(4);
    public static final Provider eventFactory = new ConstantFactory(5);

    private DefaultFactories() {
    }
}
