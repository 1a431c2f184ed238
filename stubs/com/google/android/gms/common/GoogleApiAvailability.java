// Stand-in for GMS GoogleApiAvailability (play-services-base): Play services are always available here.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public final class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** 0 (SUCCESS). */
    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        return 0;
    }

    /** No error here is resolvable. */
    public boolean isUserResolvableError(int errorCode) {
        return false;
    }

    /** A plain dialog (reached only when isGooglePlayServicesAvailable is not 0). */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener onCancel) {
        Dialog dialog = new Dialog(activity);
        dialog.setOnCancelListener(onCancel);
        return dialog;
    }
}
