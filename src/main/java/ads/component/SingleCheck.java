/*
 * Memoizing provider that runs its delegate once and then serves the stored result. Nothing locks
 * the first call, so concurrent first calls may each run the delegate.
 */
package ads.component;

/** Single-check provider: keeps the first result without locking and drops the delegate. */
public final class SingleCheck implements Provider {
    /**
     * Sentinel marking "not computed yet", which lets a null result still be stored and returned.
     */
    private static final Object UNSET = new Object();

    private volatile Provider delegate;
    private volatile Object instance = UNSET;

    SingleCheck(Provider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            Provider d = delegate;
            // A null delegate means another call already stored instance before clearing the
            // delegate.
            if (d == null) {
                return instance;
            }
            result = d.get();
            instance = result;
            // Drops the delegate so it can be garbage collected once the result is stored.
            delegate = null;
        }
        return result;
    }
}
