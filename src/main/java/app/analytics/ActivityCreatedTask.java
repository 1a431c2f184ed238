package app.analytics;

import android.app.Activity;
import android.os.Bundle;
import com.google.android.gms.common.internal.Preconditions;
import wrapper.ObjectHandle;

/** Forwards an activity's creation, or its state saving, to the lifecycle callbacks. */
public final class ActivityCreatedTask extends DispatchTask {
    /** 0: created, with the saved state; 1: saving state, answered through the future. */
    public final int kind;
    public final ActivityLifecycleListener owner;
    public final Activity activity;
    public final Bundle bundle;
    public final BundleFuture future;

    public ActivityCreatedTask(ActivityLifecycleListener owner, Bundle bundle, Activity activity) {
        super(owner.dispatcher, true);
        this.kind = 0;
        this.owner = owner;
        this.activity = activity;
        this.bundle = bundle;
        this.future = null;
    }

    public ActivityCreatedTask(ActivityLifecycleListener owner, Activity activity, BundleFuture future) {
        super(owner.dispatcher, true);
        this.kind = 1;
        this.owner = owner;
        this.activity = activity;
        this.bundle = null;
        this.future = future;
    }

    @Override
    public void execute() {
        LifecycleCallback callback = owner.dispatcher.callbacks;
        Preconditions.checkNotNull(callback);
        switch (kind) {
            case 0: // created
                callback.onActivityCreated(new ObjectHandle(activity), bundle, elapsedTime);
                return;
            default: // save instance state
                callback.onActivitySaveInstanceState(new ObjectHandle(activity), future, elapsedTime);
        }
    }

    /** The waiting onActivitySaveInstanceState gets no Bundle at once instead of its full wait. */
    @Override
    public void onFailure() {
        if (future != null) {
            future.deliverResult(null);
        }
    }
}
