package compat;

import android.content.Context;
import android.content.res.ColorStateList;

/** Stand-in for androidx.appcompat's AppCompatResources.getColorStateList. */
public final class ResourceCompat {
    public static ColorStateList getColorStateList(Context context, int id) {
        // API 23 only, unlike AppCompat's backport.
        return context.getColorStateList(id);
    }
}
