/*
 * Receives activity lifecycle events, each with an ObjectHandle around the activity and the
 * elapsed-realtime stamp taken when the task was created.
 */
package app.analytics;

import android.os.Bundle;
import wrapper.ObjectHandle;

/** The measurement service's activity lifecycle receiver, handed in by the host. */
public interface LifecycleCallback {
    void onActivityCreated(ObjectHandle activity, Bundle savedState, long elapsedTime);

    /**
     * The receiver answers through outState; if the queued call throws, ActivityCreatedTask
     * delivers null so the waiter is released early.
     */
    void onActivitySaveInstanceState(ObjectHandle activity, BundleFuture outState, long elapsedTime);

    void onActivityResumed(ObjectHandle activity, long elapsedTime);

    void onActivityStarted(ObjectHandle activity, long elapsedTime);

    void onActivityStopped(ObjectHandle activity, long elapsedTime);

    void onActivityPaused(ObjectHandle activity, long elapsedTime);

    void onActivityDestroyed(ObjectHandle activity, long elapsedTime);
}
