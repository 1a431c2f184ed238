package C2;

import android.content.Context;

/** Stand-in for androidx AlertDialog.Builder. */
public final class Z_2 {
    /** The context the dialog is made in. */
    public final Context context;

    public Z_2(Context context) {
        this.context = context;
    }

    /** create: a new dialog in this builder's context. */
    public h.g_2 g() {
        return new h.g_2(context);
    }
}
