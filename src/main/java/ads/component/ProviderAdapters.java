/*
 * Wraps a provider in AdaptedProvider unless it already is one, so wrapping twice adds no layer;
 * null throws NullPointerException.
 */
package ads.component;

/** Makes single-check providers ({@link AdaptedProvider}). */
public final class ProviderAdapters {
    private ProviderAdapters() {
    }

    public static AdaptedProvider from(Provider delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        return delegate instanceof AdaptedProvider ? (AdaptedProvider) delegate : new AdaptedProvider(delegate);
    }
}
