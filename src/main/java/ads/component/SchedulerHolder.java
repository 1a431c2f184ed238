package ads.component;

/** The shared scheduler; null until the app sets it. */
public final class SchedulerHolder {
    public static Scheduler scheduler;

    private SchedulerHolder() {
    }
}
