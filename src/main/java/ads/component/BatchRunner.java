/*
 * Holds the seven parts a batch runner is built from, each in a public field exactly as passed to
 * the constructor.
 */
package ads.component;

/** Built by {@link ServiceFactory}: a batch runner, holding what it was built from. */
public final class BatchRunner {
    public android.content.Context context;
    public java.util.concurrent.Executor executor;
    public ChainedComponent component;
    public PendingQueue queue;
    public Uploader uploader;
    public Parser parser;
    public Reporter reporter;

    /**
     * Stores every argument with no null check and no copy. A null part stays null, and an object
     * passed in stays shared with its other holders.
     */
    public BatchRunner(android.content.Context context, java.util.concurrent.Executor executor, ChainedComponent component, PendingQueue queue, Uploader uploader, Parser parser, Reporter reporter) {
        this.context = context;
        this.executor = executor;
        this.component = component;
        this.queue = queue;
        this.uploader = uploader;
        this.parser = parser;
        this.reporter = reporter;
    }
}
