/*
 * Queues an ad-unit exposure call for the dispatcher's measurement service. The constructor
 * records the unit name and which call to make, and execute later reads owner.service and passes
 * it the name with the inherited elapsedTime. A kind of 0 ends the exposure and any other value
 * begins it.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

public final class AdUnitExposureTask extends DispatchTask {

    public final int kind;
    public final String name;
    public final EventDispatcher owner;

    public AdUnitExposureTask(EventDispatcher owner, String name, int kind) {
        super(owner, true);
        this.kind = kind;
        this.name = name;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        MeasurementService analyticsMeasurement;
        // Each branch calls checkNotNull on owner.service, so a dispatcher whose service is not
        // yet set fails here instead of dropping the call.
        switch (kind) {
            case 0:
                analyticsMeasurement = owner.service;
                Preconditions.checkNotNull(analyticsMeasurement);
                analyticsMeasurement.endAdUnitExposure(name, elapsedTime);
                return;
            default:
                analyticsMeasurement = owner.service;
                Preconditions.checkNotNull(analyticsMeasurement);
                analyticsMeasurement.beginAdUnitExposure(name, elapsedTime);
                return;
        }
    }
}
