package ads.component;

/** Supplies a context; {@link #get()} hands on to {@link #provide()}, so a lambda of {@code provide} is enough. */
public interface ContextProvider extends Provider {
    android.content.Context provide();

    @Override
    default Object get() {
        return provide();
    }
}
