/*
 * Logs every call, unlike WorkManager's Logger, which filters messages by its configured minimum
 * level.
 */
package work;

import android.util.Log;

/** Stand-in for WorkManager's Logger: writes through android.util.Log. */
public final class WorkLogger {
    public static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void debugFailure(String tag, String message, Throwable error) {
        Log.d(tag, message, error);
    }
}
