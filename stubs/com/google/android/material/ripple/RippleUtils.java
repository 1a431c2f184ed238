package com.google.android.material.ripple;

import android.content.res.ColorStateList;

/** Stand-in for material's RippleUtils. */
public class RippleUtils {
    /** Never null, since RippleDrawable refuses a null colour. */
    public static ColorStateList sanitizeRippleDrawableColor(ColorStateList colors) {
        return colors != null ? colors : ColorStateList.valueOf(0);
    }
}
