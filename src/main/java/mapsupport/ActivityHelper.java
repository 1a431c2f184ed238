package mapsupport;

import com.cylemex.tracker.numberlocation.finder.Compass.adapter.NormalCompassActivity;

/**
 * Built by the compass screen in onCreate and then dropped; it keeps the activity and does nothing
 * else.
 */
public final class ActivityHelper {
    public final NormalCompassActivity activity;

    public ActivityHelper(NormalCompassActivity activity) {
        this.activity = activity;
    }
}
