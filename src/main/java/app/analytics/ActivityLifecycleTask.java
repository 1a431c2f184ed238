package app.analytics;

import android.app.Activity;
import checks.Checks;
import wrapper.ObjectHandle;

public final class ActivityLifecycleTask extends BaseTask {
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
                Checks.checkNotNull(callback);
                callback.onActivityResumed(new ObjectHandle(activity), dispatchOnMain);
                return;
            }
            case 1: {
                LifecycleCallback callback = owner.dispatcher.callbacks;
                Checks.checkNotNull(callback);
                callback.onActivityStarted(new ObjectHandle(activity), dispatchOnMain);
                return;
            }
            case 2: {
                LifecycleCallback callback = owner.dispatcher.callbacks;
                Checks.checkNotNull(callback);
                callback.onActivityStopped(new ObjectHandle(activity), dispatchOnMain);
                return;
            }
            case 3: {
                LifecycleCallback callback = owner.dispatcher.callbacks;
                Checks.checkNotNull(callback);
                callback.onActivityPaused(new ObjectHandle(activity), dispatchOnMain);
                return;
            }
            default: {
                LifecycleCallback callback = owner.dispatcher.callbacks;
                Checks.checkNotNull(callback);
                callback.onActivityDestroyed(new ObjectHandle(activity), dispatchOnMain);
                return;
            }
        }
    }
}
