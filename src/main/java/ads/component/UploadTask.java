/*
 * Holds the seven parts of an upload task. The constructor sets each part, and since every field
 * is public and non-final, any holder can reassign them later.
 */
package ads.component;

/** Built by {@link ServiceFactory}: an upload task, holding what it was built from. */
public final class UploadTask {
    public android.content.Context context;
    public java.util.concurrent.Executor executor;
    public ChainedComponent component;
    public PendingQueue queue;
    public Transport transport;
    public Parser parser;
    public options.Option option;

    /**
     * Stores each argument in its matching field exactly as passed, with no null checks.
     */
    public UploadTask(android.content.Context context, java.util.concurrent.Executor executor, ChainedComponent component, PendingQueue queue, Transport transport, Parser parser, options.Option option) {
        this.context = context;
        this.executor = executor;
        this.component = component;
        this.queue = queue;
        this.transport = transport;
        this.parser = parser;
        this.option = option;
    }
}
