/*
 * Calls to the measurement service; property, screen and consent calls carry wall-clock
 * timestamps, ad exposure calls elapsed time, as the DispatchTask fields hold them.
 */
package app.analytics;

import android.os.Bundle;
import wrapper.ObjectHandle;

/** The remote measurement service, handed in by the Play-services host. */
public interface MeasurementService {
    void beginAdUnitExposure(String adUnit, long elapsedTime);

    void endAdUnitExposure(String adUnit, long elapsedTime);

    void setUserProperty(String name, String value, ObjectHandle target, boolean fromApp, long timestamp);

    /**
     * The service answers through result, which a caller reads with BundleFuture.get and a time
     * limit, getting null if nothing arrives.
     */
    void getConditionalUserProperties(String origin, String prefix, BundleFuture result);

    void clearConditionalUserProperty(String name, String origin, Bundle params);

    void setCurrentScreen(ObjectHandle activity, String screenName, String screenClass, long timestamp);

    void setConditionalUserProperty(Bundle property, long timestamp);

    void setConsent(Bundle consent, long timestamp);
}
