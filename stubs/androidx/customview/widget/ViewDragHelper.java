package androidx.customview.widget;

/** Stand-in for androidx.customview's ViewDragHelper: the drag state of a dragged view. */
public class ViewDragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_SETTLING = 2;
    public int dragState;

    /** continueSettling(true): true while the view is still settling. */
    public boolean isSettling() {
        return this.dragState == STATE_SETTLING;
    }

    public void setDragState(int state) {
        this.dragState = state;
    }
}
