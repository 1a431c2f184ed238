package B3;

import android.content.res.ColorStateList;

/** Stand-in for material's RippleUtils. */
public class d_2 {
    /** Sanitizes a ripple colour: never null, since RippleDrawable refuses a null colour. */
    public static ColorStateList a(ColorStateList colors) {
        return colors != null ? colors : ColorStateList.valueOf(0);
    }
}
