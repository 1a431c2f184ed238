package C0;

import androidx.lifecycle.LifecycleRegistry;

/**
 * Stand-in for androidx ProcessLifecycleOwner. The activity base reports its starts and stops; the
 * first start after none moves {@link #f} to STARTED (ON_START), the last stop back to CREATED (ON_STOP).
 */
public final class C_2 {
    /** The one owner of the process, created at class load so that it is never null. */
    public static final C_2 i_2 = new C_2();

    /** The process lifecycle; it starts at CREATED, as the real owner does once the app is up. */
    public final LifecycleRegistry f = new LifecycleRegistry();

    /** How many activities are started now. */
    public int startedCount;

    private C_2() {
        f.moveTo(n_2.CREATED);
    }

    /** Called by the activity base after its onStart. */
    public void activityStarted() {
        startedCount++;
        if (startedCount == 1) {
            f.moveTo(n_2.STARTED);
        }
    }

    /** Called by the activity base after its onStop. */
    public void activityStopped() {
        if (startedCount == 0) {
            return;
        }
        startedCount--;
        if (startedCount == 0) {
            f.moveTo(n_2.CREATED);
        }
    }
}
