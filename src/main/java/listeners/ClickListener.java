package listeners;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.cylemex.tracker.numberlocation.finder.Compass.StandardCompassActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.adapter.NormalCompassActivity;

/**
 * Turns a compass screen's dial to each new azimuth from CompassSensor; the kind says which screen.
 */
public final class ClickListener {
    public final Object activity;
    public final int kind;

    public ClickListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Rotates the dial from the last bearing to the new azimuth, so north on the dial stays north,
     * and keeps the azimuth as the next start.
     */
    public final void onNewAzimuth(float azimuth) {
        switch (kind) {
            case 2: {
                // NormalCompassActivity.
                NormalCompassActivity compass = (NormalCompassActivity) activity;
                rotate(compass.compassView, compass.bearing, azimuth);
                compass.bearing = azimuth;
                return;
            }
            case 3: {
                // StandardCompassActivity, and SatelliteCompassActivity, which extends it.
                StandardCompassActivity compass = (StandardCompassActivity) activity;
                rotate(compass.compassView, compass.bearing, azimuth);
                compass.bearing = azimuth;
                return;
            }
            default:
                return;
        }
    }

    /** A 500 ms turn of the view about its centre that keeps its end angle. */
    private static void rotate(ImageView view, float from, float to) {
        RotateAnimation animation = new RotateAnimation(-from, -to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setFillAfter(true);
        view.startAnimation(animation);
    }
}
