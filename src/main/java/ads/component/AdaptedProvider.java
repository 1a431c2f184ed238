/*
 * Wraps a delegate provider in a SingleCheck and forwards every get call to it.
 */
package ads.component;

/** Single-check provider, as {@link SingleCheck}. */
public final class AdaptedProvider implements Provider {
    private final SingleCheck single;

    AdaptedProvider(Provider delegate) {
        // The delegate is reached only through this SingleCheck.
        this.single = new SingleCheck(delegate);
    }

    @Override
    public Object get() {
        return single.get();
    }
}
