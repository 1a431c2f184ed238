/*
 * Provider that wraps a delegate in a SingleCheck and answers every get call through that wrapper.
 */
package ads.component;

/** Single-check provider, as {@link SingleCheck}. */
public final class Hook implements Provider {
    private final SingleCheck single;

    Hook(Provider delegate) {
        this.single = new SingleCheck(delegate);
    }

    @Override
    public Object get() {
        return single.get();
    }
}
