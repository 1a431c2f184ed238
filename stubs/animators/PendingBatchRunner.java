package animators;

import androidx.recyclerview.widget.DefaultItemAnimator;
import java.util.ArrayList;

/** Stand-in for recyclerview's DefaultItemAnimator batch runner; kind 0 moves, 1 changes, 2 additions. */
public class PendingBatchRunner implements Runnable {
    public final DefaultItemAnimator animator;
    public final ArrayList batch;
    public final int kind;

    public PendingBatchRunner(DefaultItemAnimator animator, ArrayList batch, int kind) {
        this.animator = animator;
        this.batch = batch;
        this.kind = kind;
    }

    /** Ends the batch: it is emptied and leaves its list (the item animations are not drawn here). */
    @Override
    public void run() {
        this.batch.clear();
        switch (this.kind) {
            case 0:
                // Moves.
                this.animator.m.remove(this.batch);
                return;
            case 1:
                // Changes.
                this.animator.n.remove(this.batch);
                return;
            default:
                // Additions.
                this.animator.l.remove(this.batch);
                return;
        }
    }
}
