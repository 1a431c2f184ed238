package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

/** Stand-in for androidx AlertDialog: a platform Dialog. */
public class AlertDialog extends Dialog {
    public AlertDialog(Context context) {
        super(context);
    }

    /** Stand-in for AlertDialog.Builder. */
    public static final class Builder {
        /** The context the dialog is made in. */
        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A new dialog in this builder's context. */
        public AlertDialog create() {
            return new AlertDialog(context);
        }
    }
}
