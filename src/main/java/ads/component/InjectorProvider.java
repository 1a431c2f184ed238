package ads.component;

/** Supplies an injector; {@link #get()} hands on to {@link #provide()}, so a lambda of {@code provide} is enough. */
public interface InjectorProvider extends Provider {
    Injector provide();

    @Override
    default Object get() {
        return provide();
    }
}
