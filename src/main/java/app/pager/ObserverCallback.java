package app.pager;

import C0.L_2;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import n.D0_2;

/**
 * type selects the target: 0 is an L_2 invoked on change, 1 is a ViewPager, and anything else is a
 * D0_2 popup.
 */
public final class ObserverCallback extends DataSetObserver {
    public final int type;
    public final Object target;

    public ObserverCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        switch (this.type) {
            case 0:
                super.onChanged();
                ((L_2) this.target).invoke();
                return;
            case 1:
                ((ViewPager) this.target).dataSetChanged();
                return;
            default:
                D0_2 popup = (D0_2) this.target;
                // The popup is only refreshed while it is showing.
                if (popup.z.isShowing()) {
                    popup.d();
                    return;
                }
                return;
        }
    }

    @Override // android.database.DataSetObserver
    public void onInvalidated() {
        // Only type 2 dismisses the popup here. Type 0 and unknown types fall back to the default
        // invalidation.
        switch (this.type) {
            case 1:
                ((ViewPager) this.target).dataSetChanged();
                return;
            case 2:
                ((D0_2) this.target).dismiss();
                return;
            default:
                super.onInvalidated();
                return;
        }
    }
}
