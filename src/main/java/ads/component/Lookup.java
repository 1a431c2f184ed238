package ads.component;

/** Supplies an option; {@link #get()} hands on to {@link #provide()}, so a lambda of {@code provide} is enough. */
public interface Lookup extends Provider {
    options.Option provide();

    @Override
    default Object get() {
        return provide();
    }
}
