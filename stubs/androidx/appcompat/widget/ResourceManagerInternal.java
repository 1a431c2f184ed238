package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Stand-in for androidx.appcompat's ResourceManagerInternal: loads drawables. */
public class ResourceManagerInternal {
    /** The drawable; for one that does not exist, null unless failIfNotKnown, which throws. */
    public Drawable getDrawable(Context context, int id, boolean failIfNotKnown) {
        try {
            return context.getDrawable(id);
        } catch (Resources.NotFoundException e) {
            if (failIfNotKnown) {
                throw e;
            }
            return null;
        }
    }
}
