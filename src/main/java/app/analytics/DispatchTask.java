package app.analytics;

import android.os.SystemClock;

/** A front-end call queued on the EventDispatcher; a failing call ends in onFailure instead of the worker thread. */
public abstract class DispatchTask implements Runnable {
    /** Wall-clock time of the call, for property, screen and consent calls. */
    public final long timestamp;
    /** Elapsed time of the call, for lifecycle and ad exposure calls. */
    public final long elapsedTime;

    /** The tasks reach their dispatcher through their own fields; nothing reads the flag. */
    public DispatchTask(EventDispatcher dispatcher, boolean tracked) {
        this.timestamp = System.currentTimeMillis();
        this.elapsedTime = SystemClock.elapsedRealtime();
    }

    public abstract void execute();

    /** Called when execute throws; a task with a waiting caller answers it here. */
    public void onFailure() {
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            onFailure();
        }
    }
}
