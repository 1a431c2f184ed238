package ads.component;

/** Built by {@link ServiceFactory}: a renderer, holding what it was built from. */
public final class Renderer {
    public android.content.Context context;
    public Source source;
    public options.Option option;
    public config.ConfigHolder config;
    public Store store;
    public Sink sink;

    public Renderer(android.content.Context context, Source source, options.Option option, config.ConfigHolder config, Store store, Sink sink) {
        this.context = context;
        this.source = source;
        this.option = option;
        this.config = config;
        this.store = store;
        this.sink = sink;
    }
}
