package fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import widget.FontLoadCallback;

/** Stand-in for androidx.core's ResourcesCompat font loading. */
public final class FontResources {
    public static final ThreadLocal typedValueCache = new ThreadLocal();

    /** The font resource id as a Typeface. */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontLoadCallback callback, boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        return context.getResources().getFont(id);
    }
}
