package ads.component;

/** Single-check provider, as {@link HD}. */
public final class Hook implements Provider {
    private final HD single;

    Hook(Provider delegate) {
        this.single = new HD(delegate);
    }

    @Override
    public Object get() {
        return single.get();
    }
}
