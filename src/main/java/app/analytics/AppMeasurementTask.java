/*
 * Carries one deferred measurement-service call and runs it when the dispatcher executes the task.
 * The integer kind selects the call: 0 sets a user property, 1 fetches conditional user properties
 * into a BundleFuture, 2 clears one, and any other value sets the current screen. The untyped
 * target field holds the object that call needs, so kind and target type must match or execute
 * throws ClassCastException.
 */
package app.analytics;

import android.app.Activity;
import android.os.Bundle;
import com.google.android.gms.common.internal.Preconditions;
import wrapper.ObjectHandle;

public final class AppMeasurementTask extends DispatchTask {

    public final int kind;
    public final String key;
    public final String value;
    public final Object target;
    public final EventDispatcher owner;

    public AppMeasurementTask(
        EventDispatcher owner, String key, String value, Object target, int kind) {
        super(owner, true);
        this.kind = kind;
        this.key = key;
        this.value = value;
        this.target = target;
        this.owner = owner;
    }

    /**
     * Screen-tracking form: kind is fixed at 3, which falls to the default branch of execute, and
     * the activity is stored in target.
     */
    public AppMeasurementTask(EventDispatcher owner, Activity activity, String screenName,
        String screenClass) {
        super(owner, true);
        this.kind = 3;
        this.target = activity;
        this.key = screenName;
        this.value = screenClass;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        MeasurementService analyticsMeasurement;
        switch (kind) {
            case 0:
                analyticsMeasurement = owner.service;
                Preconditions.checkNotNull(analyticsMeasurement);
                analyticsMeasurement.setUserProperty(key, value, new ObjectHandle(target), true,
                    timestamp);
                return;
            case 1:
                analyticsMeasurement = owner.service;
                Preconditions.checkNotNull(analyticsMeasurement);
                // The BundleFuture receives the result, which is why onFailure has to complete it
                // for this kind.
                analyticsMeasurement.getConditionalUserProperties(key, value,
                    (BundleFuture) target);
                return;
            case 2:
                analyticsMeasurement = owner.service;
                Preconditions.checkNotNull(analyticsMeasurement);
                analyticsMeasurement.clearConditionalUserProperty(key, value, (Bundle) target);
                return;
            default:
                analyticsMeasurement = owner.service;
                Preconditions.checkNotNull(analyticsMeasurement);
                analyticsMeasurement.setCurrentScreen(
                    new ObjectHandle((Activity) target), key, value, timestamp);
                return;
        }
    }

    @Override
    public void onFailure() {
        // Only kind 1 has a BundleFuture waiting on a result, so on failure it gets null delivered
        // and is not left pending; the other kinds have nothing to release.
        switch (kind) {
            case 1:
                ((BundleFuture) target).deliverResult(null);
                return;
            default:
                return;
        }
    }
}
