/*
 * Forwards adapter data-set events to one of three kinds of target, and onChanged and
 * onInvalidated each treat the targets in their own way.
 */
package app.pager;

import kotlin.jvm.functions.Function0;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * type selects the target: 0 is a Function0 invoked on change, 1 is a ViewPager, and anything else
 * is a ListPopupWindow.
 */
public final class ObserverCallback extends DataSetObserver {
    public final int type;
    public final Object target;

    public ObserverCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        switch (this.type) {
            case 0:
                super.onChanged();
                ((Function0) this.target).invoke();
                return;
            case 1:
                ((ViewPager) this.target).dataSetChanged();
                return;
            default:
                ListPopupWindow popup = (ListPopupWindow) this.target;
                // Only a popup already on screen is shown again to pick up the new data; a hidden
                // popup stays hidden.
                if (popup.mPopup.isShowing()) {
                    popup.show();
                    return;
                }
                return;
        }
    }

    @Override // android.database.DataSetObserver
    public void onInvalidated() {
        switch (this.type) {
            case 1:
                ((ViewPager) this.target).dataSetChanged();
                return;
            case 2:
                ((ListPopupWindow) this.target).dismiss();
                return;
            // Type 0 and any value other than 1 or 2 reach only the base handler here, while
            // onChanged treats every type except 0 and 1 as a ListPopupWindow.
            default:
                super.onInvalidated();
                return;
        }
    }
}
