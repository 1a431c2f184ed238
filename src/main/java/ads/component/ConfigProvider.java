package ads.component;

/** Supplies a configuration; {@link #get()} hands on to {@link #provide()}, so a lambda of {@code provide} is enough. */
public interface ConfigProvider extends Provider {
    config.ConfigHolder provide();

    @Override
    default Object get() {
        return provide();
    }
}
