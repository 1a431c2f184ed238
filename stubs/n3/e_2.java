package n3;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

/** Stand-in for material BottomSheetDialog: a platform Dialog. */
public class e_2 extends Dialog {
    /** Edge-to-edge flag, read from the theme by the app; nothing here reads it. */
    public boolean n;

    public e_2(Context context, int themeResId) {
        super(context, themeResId);
        // A bottom sheet sits at the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
