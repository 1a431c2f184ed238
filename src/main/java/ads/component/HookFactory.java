/*
 * Turns any provider into a Hook and refuses null.
 */
package ads.component;

/** Makes single-check providers ({@link Hook}). */
public final class HookFactory {
    private HookFactory() {
    }

    public static Hook create(Provider delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        // An existing Hook comes back as is, so wrapping twice adds no second layer.
        return delegate instanceof Hook ? (Hook) delegate : new Hook(delegate);
    }
}
