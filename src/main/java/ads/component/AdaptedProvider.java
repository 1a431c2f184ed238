package ads.component;

/** Single-check provider, as {@link HD}. */
public final class AdaptedProvider implements Provider {
    private final HD single;

    AdaptedProvider(Provider delegate) {
        this.single = new HD(delegate);
    }

    @Override
    public Object get() {
        return single.get();
    }
}
