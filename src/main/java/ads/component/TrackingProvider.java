package ads.component;

/** Supplies the tracking; {@link #get()} hands on to {@link #provide()}, so a lambda of {@code provide} is enough. */
public interface TrackingProvider extends Provider {
    Tracking provide();

    @Override
    default Object get() {
        return provide();
    }
}
