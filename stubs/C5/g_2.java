package C5;

/** Stand-in for the dots indicator's pager helper: follows the pager's scroll position. */
public class g_2 {
    public int position;
    public float offset;

    /** Moves the selection to the page and its scroll offset. */
    public void a(int position, float offset) {
        this.position = position;
        this.offset = offset;
    }
}
