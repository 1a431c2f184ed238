package widget;

import android.content.Context;
import android.widget.ListView;

/** Stand-in for androidx.appcompat's DropDownListView: a popup's list. */
public class DropDownList extends ListView {
    public Runnable hoverRunnable;

    public DropDownList(Context context) {
        super(context);
    }

    /** Public here: the hover runnable refreshes the drawable state from outside. */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
