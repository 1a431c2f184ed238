package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for androidx.appcompat's Toolbar: a bar holding its menu view. */
public class Toolbar extends ViewGroup {
    public ActionMenuView mMenuView;

    public Toolbar(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Each child is placed at the top-left corner at its measured size, unlike Toolbar, which
        // spreads its views along the bar.
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
