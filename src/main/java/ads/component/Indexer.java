package ads.component;

/** Built by {@link ServiceFactory}: an indexer, holding what it was built from. */
public final class Indexer {
    public android.content.Context context;
    public GeneralConfig config;
    public Reader reader;
    public options.Option option;
    public Cache cache;
    public Worker worker;

    public Indexer(android.content.Context context, GeneralConfig config, Reader reader, options.Option option, Cache cache, Worker worker) {
        this.context = context;
        this.config = config;
        this.reader = reader;
        this.option = option;
        this.cache = cache;
        this.worker = worker;
    }
}
