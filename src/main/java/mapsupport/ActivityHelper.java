package mapsupport;

import com.cylemex.tracker.numberlocation.finder.Compass.adapter.NormalCompassActivity;

/**
 * Built by the compass screen in onCreate and then dropped; it does nothing.
 */
public final class ActivityHelper {
    public ActivityHelper(NormalCompassActivity activity) {
    }
}
