package C5;

/** Stand-in for the dots indicator's pager helper; DotsIndicator draws the dots, so nothing here follows the scroll. */
public class g_2 {
    /** Moves the selection to the page and its scroll offset: nothing to move here. */
    public void a(int position, float offset) {
    }
}
