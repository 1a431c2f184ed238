package ads.component;

/** Supplies the pending queue; {@link #get()} hands on to {@link #provide()}, so a lambda of {@code provide} is enough. */
public interface QueueProvider extends Provider {
    PendingQueue provide();

    @Override
    default Object get() {
        return provide();
    }
}
