package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Buttons of the splash's no-internet dialog and the home exit dialog; the kind says which.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Activity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1:
                // Splash, no internet: open the wireless settings; SpleshActivity checks again on
                // result 545.
                dialog.dismiss();
                activity.startActivityForResult(new Intent(Settings.ACTION_WIRELESS_SETTINGS), 545);
                return;
            case 2:
                // Home exit dialog: leave the app.
                dialog.dismiss();
                activity.finishAffinity();
                return;
        }
    }
}
