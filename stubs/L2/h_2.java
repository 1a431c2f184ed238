package L2;

import android.util.TypedValue;
import android.view.View;

/** Stand-in for material's MaterialColors. */
public class h_2 {
    /** The theme colour of attr for the view's context; 0 when the theme does not define it. */
    public static int h(View view, int attr) {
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
