/*
 * Runs one activity lifecycle notification as a task on the owner's dispatcher. The constructor
 * records which phase occurred and for which activity. execute later forwards that event to the
 * callback object held by the same dispatcher. The phase number picks the callback method, the
 * activity is wrapped in an ObjectHandle, and the inherited elapsedTime goes along with it.
 */
package app.analytics;

import android.app.Activity;
import com.google.android.gms.common.internal.Preconditions;
import wrapper.ObjectHandle;

public final class ActivityLifecycleTask extends DispatchTask {
    public final int phase;
    public final Activity activity;
    public final ActivityLifecycleListener owner;

    public ActivityLifecycleTask(ActivityLifecycleListener owner, Activity activity, int phase) {
        // The owner's dispatcher is shared, and execute reads it again to find the callback.
        super(owner.dispatcher, true);
        this.phase = phase;
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Phases map as 0 resumed, 1 started, 2 stopped and 3 paused; any other value, including a
        // negative one, reaches the destroyed callback. The callback is looked up when the task
        // runs, not when it is built, and checkNotNull throws NullPointerException if none is set
        // by then.
        switch (phase) {
            case 0: {
                LifecycleCallback callback = owner.dispatcher.callbacks;
                Preconditions.checkNotNull(callback);
                callback.onActivityResumed(new ObjectHandle(activity), elapsedTime);
                return;
            }
            case 1: {
                LifecycleCallback callback = owner.dispatcher.callbacks;
                Preconditions.checkNotNull(callback);
                callback.onActivityStarted(new ObjectHandle(activity), elapsedTime);
                return;
            }
            case 2: {
                LifecycleCallback callback = owner.dispatcher.callbacks;
                Preconditions.checkNotNull(callback);
                callback.onActivityStopped(new ObjectHandle(activity), elapsedTime);
                return;
            }
            case 3: {
                LifecycleCallback callback = owner.dispatcher.callbacks;
                Preconditions.checkNotNull(callback);
                callback.onActivityPaused(new ObjectHandle(activity), elapsedTime);
                return;
            }
            default: {
                LifecycleCallback callback = owner.dispatcher.callbacks;
                Preconditions.checkNotNull(callback);
                callback.onActivityDestroyed(new ObjectHandle(activity), elapsedTime);
                return;
            }
        }
    }
}
