package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class Orchestrator extends KeyedFactory {
    public Orchestrator(Object d0, Object d1, Object d2, Object d3, Object d4, Object d5, Object d6, Object d7, Object d8, Object d9, Object d10, Object d11) {
        super(-1, d0, d1, d2, d3, d4, d5, d6, d7, d8, d9, d10, d11);
    }

    /** The orchestrator product of {@link ServiceFactory}, built from its seven parts. */
    public Orchestrator(config.ConfigHolder config, android.content.Context context, Scheduler scheduler,
            java.util.concurrent.ScheduledExecutorService executor, ContextHelper helper, Source source,
            options.Option option) {
        super(-1, config, context, scheduler, executor, helper, source, option);
    }
}
