package C0;

/** Stand-in for a no-argument callback (a Kotlin lambda) that the pager observer calls after a change. */
public class L_2 {
    public final Runnable action;

    public L_2(Runnable action) {
        this.action = action;
    }

    public void invoke() {
        this.action.run();
    }
}
