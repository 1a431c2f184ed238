/*
 * Handles the two buttons of the follow-up dialog that RatingDialog opens for ratings 1 to 4. The
 * Yes button (kind 0) stores 0 under the key exit in the private exit preferences, dismisses the
 * dialog and records the rate status as false; any other kind records it as true and dismisses.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import ads.helper.AdHelper;

public final class ExitDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final RatingDialog ratingDialog;
    public final Dialog alertDialog;

    public ExitDialogClickListener(RatingDialog ratingDialog, Dialog alertDialog, int kind) {
        this.kind = kind;
        this.ratingDialog = ratingDialog;
        this.alertDialog = alertDialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                SharedPreferences.Editor editor = ratingDialog.activity.getSharedPreferences("exit", Context.MODE_PRIVATE).edit();
                editor.putInt("exit", 0);
                editor.apply();
                alertDialog.dismiss();
                AdHelper.setRateStatus(ratingDialog.activity, false);
                break;
            }
            default: {
                AdHelper.setRateStatus(ratingDialog.activity, true);
                alertDialog.dismiss();
                break;
            }
        }
    }
}
