package app.analytics;

import android.app.Activity;
import D2.E_2;
import wrapper.ObjectHandle;

public final class ActivityLifecycleTask extends DispatchTask {
    public final int phase;
    public final Activity activity;
    public final ActivityLifecycleListener owner;

    public ActivityLifecycleTask(ActivityLifecycleListener owner, Activity activity, int phase) {
        super(owner.dispatcher, true);
        this.phase = phase;
        this.activity = activity;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        switch (phase) {
            case 0: {
                LifecycleCallback callback = owner.dispatcher.callbacks;
                E_2.j(callback);
                callback.onActivityResumed(new ObjectHandle(activity), elapsedTime);
                return;
            }
            case 1: {
                LifecycleCallback callback = owner.dispatcher.callbacks;
                E_2.j(callback);
                callback.onActivityStarted(new ObjectHandle(activity), elapsedTime);
                return;
            }
            case 2: {
                LifecycleCallback callback = owner.dispatcher.callbacks;
                E_2.j(callback);
                callback.onActivityStopped(new ObjectHandle(activity), elapsedTime);
                return;
            }
            case 3: {
                LifecycleCallback callback = owner.dispatcher.callbacks;
                E_2.j(callback);
                callback.onActivityPaused(new ObjectHandle(activity), elapsedTime);
                return;
            }
            default: {
                LifecycleCallback callback = owner.dispatcher.callbacks;
                E_2.j(callback);
                callback.onActivityDestroyed(new ObjectHandle(activity), elapsedTime);
                return;
            }
        }
    }
}
