package ads.component;

/** Memoizing provider, as {@link CD}: the delegate runs once and its value is kept. */
public final class CachedProvider implements Provider {
    private final CD cached;

    private CachedProvider(Provider delegate) {
        this.cached = CD.b(delegate);
    }

    /** Wraps {@code delegate}; a CachedProvider is returned as it is. */
    public static CachedProvider wrap(Provider delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        return delegate instanceof CachedProvider ? (CachedProvider) delegate : new CachedProvider(delegate);
    }

    @Override
    public Object get() {
        return cached.get();
    }
}
