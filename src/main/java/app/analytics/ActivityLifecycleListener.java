/*
 * Forwards each activity lifecycle callback to the shared EventDispatcher as a task object, so the
 * work runs wherever the dispatcher runs it instead of inside the callback. Simple transitions
 * share one task type that is tagged with an integer code, while creation and state saving use a
 * second task type. Saving state is the only callback that waits for a result: it blocks briefly
 * on a future that the dispatched task fills, then merges what it got into the system's bundle.
 */
package app.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
    public final EventDispatcher dispatcher;

    public ActivityLifecycleListener(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityCreatedTask task = new ActivityCreatedTask(this, bundle, activity);
        dispatcher.dispatch(task);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Codes passed to this task type are 0 resumed, 1 started, 2 stopped, 3 paused and 4
        // destroyed, and the task reads the code to pick the transition.
        ActivityLifecycleTask task = new ActivityLifecycleTask(this, activity, 4);
        dispatcher.dispatch(task);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        ActivityLifecycleTask task = new ActivityLifecycleTask(this, activity, 3);
        dispatcher.dispatch(task);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityLifecycleTask task = new ActivityLifecycleTask(this, activity, 0);
        dispatcher.dispatch(task);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        BundleFuture bundleFuture = new BundleFuture();

        ActivityCreatedTask task = new ActivityCreatedTask(this, activity, bundleFuture);
        dispatcher.dispatch(task);

        // The dispatched task completes this future; get waits at most 50 units and yields null if
        // nothing arrived, in which case the outgoing bundle is left untouched.
        Bundle bundle2 = bundleFuture.get(50L);
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ActivityLifecycleTask task = new ActivityLifecycleTask(this, activity, 1);
        dispatcher.dispatch(task);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityLifecycleTask task = new ActivityLifecycleTask(this, activity, 2);
        dispatcher.dispatch(task);
    }
}
