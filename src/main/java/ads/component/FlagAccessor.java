/*
 * Wraps a FlagProvider so that any Throwable from reading or setting the flag, errors included,
 * reaches callers wrapped in a checked FlagCallException.
 */
package ads.component;

public final class FlagAccessor {

    public final FlagProvider delegate;

    public FlagAccessor(FlagProvider delegate) {
        this.delegate = delegate;
    }


    public final boolean isEnabled() throws FlagCallException {
        try {
            return delegate.isFlagSet();
        } catch (Throwable e) {
            throw new FlagCallException(e);
        }
    }


    public final void setEnabled(final boolean toggle) throws FlagCallException {
        try {
            delegate.setFlag(toggle);
        } catch (Throwable e) {
            throw new FlagCallException(e);
        }
    }
}
