/*
 * Bundles the context, source, tracking, scheduler, executor, monitor and inspector it was built
 * with into public mutable fields. The constructor stores each argument unchanged, without null
 * checks, and later code may swap any field.
 */
package ads.component;

/** Built by {@link ServiceFactory}: an event manager, holding what it was built from. */
public final class EventManager {
    public android.content.Context context;
    public Source source;
    public Tracking tracking;
    public Scheduler scheduler;
    public java.util.concurrent.ScheduledExecutorService executor;
    public Monitor monitor;
    public Inspector inspector;

    public EventManager(android.content.Context context, Source source, Tracking tracking, Scheduler scheduler, java.util.concurrent.ScheduledExecutorService executor, Monitor monitor, Inspector inspector) {
        this.context = context;
        this.source = source;
        this.tracking = tracking;
        this.scheduler = scheduler;
        this.executor = executor;
        this.monitor = monitor;
        this.inspector = inspector;
    }
}
