package com.google.android.material.color;

import android.util.TypedValue;
import android.view.View;

/** Stand-in for material's MaterialColors. */
public class MaterialColors {
    /** The theme colour of attr for the view's context; 0 when the theme does not define it. */
    public static int getColor(View view, int attr) {
        TypedValue value = new TypedValue();
        if (!view.getContext().getTheme().resolveAttribute(attr, value, true)) {
            return 0;
        }
        if (value.resourceId != 0) {
            return view.getContext().getColor(value.resourceId);
        }
        return value.data;
    }
}
