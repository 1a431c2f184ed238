package h;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for androidx AlertDialog: a platform Dialog. */
public class g_2 extends Dialog {
    public g_2(Context context) {
        super(context);
    }
}
