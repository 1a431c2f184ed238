package scroll;

import android.view.View;
import android.widget.ListView;

/** Stand-in for androidx.core's ListViewAutoScrollHelper: scrolls a list while a touch rests near its edge. */
public class AutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public RampScroller scroller = new RampScroller();
    public View target;
    public ListView listTarget;

    /** True when the list can still scroll in the direction of the scroll velocity. */
    public boolean shouldAnimate() {
        int direction = (int) Math.signum(this.scroller.velocity);
        return direction != 0 && this.listTarget.canScrollList(direction);
    }
}
