package androidx.lifecycle;

/**
 * Stand-in for androidx ProcessLifecycleOwner. The activity base reports its starts and stops; the
 * first start after none moves the lifecycle to STARTED (ON_START), the last stop back to CREATED (ON_STOP).
 */
public final class ProcessLifecycleOwner implements LifecycleOwner {
    /** The one owner of the process, created at class load so that it is never null. */
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();

    /** The process lifecycle; it starts at CREATED, as the real owner does once the app is up. */
    public final LifecycleRegistry registry = new LifecycleRegistry();

    /** How many activities are started now. */
    public int startedCount;

    private ProcessLifecycleOwner() {
        registry.setCurrentState(Lifecycle.State.CREATED);
    }

    public static ProcessLifecycleOwner get() {
        return INSTANCE;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return registry;
    }

    /** Called by the activity base after its onStart. */
    public void activityStarted() {
        startedCount++;
        if (startedCount == 1) {
            registry.setCurrentState(Lifecycle.State.STARTED);
        }
    }

    /** Called by the activity base after its onStop. */
    public void activityStopped() {
        if (startedCount == 0) {
            return;
        }
        startedCount--;
        if (startedCount == 0) {
            registry.setCurrentState(Lifecycle.State.CREATED);
        }
    }
}
