package listeners;

import android.app.Activity;
import android.view.View;

import com.cylemex.tracker.numberlocation.finder.ADS.PermissionActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.GuideActivity;
import androidx.core.app.ActivityCompat;

/**
 * Back and next buttons of several screens; the kind says which screen built it.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 8:
                // PermissionActivity's continue button: ask for location, answered under code 1234.
                ActivityCompat.requestPermissions(activity, PermissionActivity.locationPermissions, 1234);
                return;
            case 10:
                // GuideActivity's Next button.
                ((GuideActivity) activity).onNextClicked();
                return;
            default:
                // 0 USSD codes, 1 bank list, 2 bank details, 14 SIM carriers: the back arrow.
                activity.finish();
                return;
        }
    }
}
