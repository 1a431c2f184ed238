package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/** Stand-in for androidx.appcompat's ListPopupWindow: a popup list under an anchor view. */
public class ListPopupWindow {
    public final PopupWindow mPopup;
    public View anchor;

    public ListPopupWindow(Context context) {
        this.mPopup = new PopupWindow(context);
    }

    /** Updates a showing popup, else shows it under the anchor. */
    public void show() {
        if (this.mPopup.isShowing()) {
            this.mPopup.update();
        } else if (this.anchor != null) {
            this.mPopup.showAsDropDown(this.anchor);
        }
    }

    public void dismiss() {
        this.mPopup.dismiss();
    }
}
