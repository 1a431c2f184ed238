package ads.component;

/**
 * Memoizing provider: runs its delegate once, under a lock with a volatile cache, keeps the
 * result even when it is null, and drops the delegate.
 */
public final class CD implements Provider {
    private static final Object UNSET = new Object();

    private volatile Provider delegate;
    private volatile Object instance = UNSET;

    private CD(Provider delegate) {
        this.delegate = delegate;
    }

    /** Wraps {@code delegate}; a provider that already memoizes is returned as it is. */
    public static CD b(Provider delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        return delegate instanceof CD ? (CD) delegate : new CD(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
