package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

/** Stand-in for material BottomSheetDialog: a platform Dialog. */
public class BottomSheetDialog extends Dialog {
    /** Edge-to-edge flag, read from the theme by the app; nothing here reads it. */
    public boolean edgeToEdgeEnabled;

    public BottomSheetDialog(Context context, int themeResId) {
        super(context, themeResId);
        // A bottom sheet sits at the bottom of the screen.
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
