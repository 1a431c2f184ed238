package sheet;

import android.view.View;
import app.tasks.TaskRunner;

/** Stand-in for material's BottomSheetBehavior.StateSettlingTracker: posts TaskRunner kind 9 until the sheet settles. */
public class SettleTracker {
    public boolean posted;
    /** The behavior. */
    public Object owner;
    public int targetState;
    public View view;

    /** Remembers the state and posts the settle step once. */
    public void settleTo(int state) {
        this.targetState = state;
        if (!this.posted && this.view != null) {
            this.view.postOnAnimation(new TaskRunner(this, 9));
            this.posted = true;
        }
    }
}
