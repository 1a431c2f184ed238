package app.click;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads.RatingDialog;

import com.cylemex.tracker.numberlocation.finder.SimInfo.SimActivity;
import com.cylemex.tracker.numberlocation.finder.USSDCode.USSDCodeActivity;

/**
 * Buttons of the SIM code screen and the rating dialog; the kind says which.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // SimActivity's back arrow.
                ((SimActivity) target).finish();
                return;
            case 1: {
                // SimActivity's USSD button opens the USSD code screen.
                SimActivity activity = (SimActivity) target;
                activity.startActivity(new Intent(activity, USSDCodeActivity.class));
                return;
            }
            case 9: {
                // RatingDialog's "rate now": close the dialog and open the store listing.
                RatingDialog dialog = (RatingDialog) target;
                dialog.dismiss();
                String id = dialog.activity.getPackageName();
                try {
                    dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
                } catch (ActivityNotFoundException e) {
                    dialog.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + id)));
                }
                return;
            }
            default:
                return;
        }
    }
}
