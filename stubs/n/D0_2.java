package n;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/** Stand-in for androidx.appcompat's ListPopupWindow: a popup list under an anchor view. */
public class D0_2 {
    public final PopupWindow z;
    public View anchor;

    public D0_2(Context context) {
        this.z = new PopupWindow(context);
    }

    /** show: updates a showing popup, else shows it under the anchor. */
    public void d() {
        if (this.z.isShowing()) {
            this.z.update();
        } else if (this.anchor != null) {
            this.z.showAsDropDown(this.anchor);
        }
    }

    public void dismiss() {
        this.z.dismiss();
    }
}
