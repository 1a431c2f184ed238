/*
 * Holds the seven parts a controller is built from, as public mutable fields. The constructor
 * stores each argument as given, with no null checks, and any field can be replaced later.
 */
package ads.component;

/** Built by {@link ServiceFactory}: a controller, holding what it was built from. */
public final class Controller {
    public android.content.Context context;
    public config.ConfigHolder config;
    public Engine engine;
    public Tracker tracker;
    public Scheduler scheduler;
    public Clock clock;
    public java.util.concurrent.ScheduledExecutorService executor;

    public Controller(android.content.Context context, config.ConfigHolder config, Engine engine, Tracker tracker, Scheduler scheduler, Clock clock, java.util.concurrent.ScheduledExecutorService executor) {
        this.context = context;
        this.config = config;
        this.engine = engine;
        this.tracker = tracker;
        this.scheduler = scheduler;
        this.clock = clock;
        this.executor = executor;
    }
}
