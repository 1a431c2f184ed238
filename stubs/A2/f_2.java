// Stand-in for GMS GoogleApiAvailability (play-services-base, renamed A2.f_2): Play services are always
// available here.
package A2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public final class f_2 {
    /** The instance. */
    public static final f_2 d = new f_2();

    /** isGooglePlayServicesAvailable: 0 (SUCCESS). */
    public int c(Context context, int minVersion) {
        return 0;
    }

    /** isUserResolvableError: no error here is resolvable. */
    public boolean e(int errorCode) {
        return false;
    }

    /** getErrorDialog: a plain dialog (reached only when c(..) is not 0). */
    public Dialog d(Activity activity, int errorCode, int requestCode, DialogInterface.OnCancelListener onCancel) {
        Dialog dialog = new Dialog(activity);
        dialog.setOnCancelListener(onCancel);
        return dialog;
    }
}
