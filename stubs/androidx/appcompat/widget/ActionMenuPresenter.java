package androidx.appcompat.widget;

import android.widget.PopupMenu;

/** Stand-in for androidx.appcompat's ActionMenuPresenter: shows the overflow menu as a popup. */
public class ActionMenuPresenter {
    public PopupMenu overflow;

    /** Shows the overflow popup; false when there is none. */
    public boolean showOverflowMenu() {
        if (this.overflow == null) {
            return false;
        }
        this.overflow.show();
        return true;
    }
}
