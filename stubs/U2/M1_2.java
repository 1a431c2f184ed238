// Stand-in for Play in-app review's ReviewManager (play review, renamed U2.M1_2): calls are accepted and
// recorded; no review UI is shown.
package U2;

import android.app.Activity;
import app.tasks.TaskCompletion;

public final class M1_2 {
    /** How often a review flow was requested and launched (read-back). */
    public int requests;
    public int launches;
    /** The manager made last (read-back: the app makes one per rating and keeps none). */
    public static M1_2 last;

    public M1_2(K3.f_2 client) {
        last = this;
    }

    /** The review info object that a request hands back. */
    public static final class ReviewInfo {
    }

    /** requestReviewFlow: records the call; returns a successful task whose result is a ReviewInfo. */
    public TaskCompletion B() {
        requests++;
        TaskCompletion task = new TaskCompletion();
        task.setResult(new ReviewInfo());
        return task;
    }

    /** launchReviewFlow: records the call; the flow completes at once. */
    public void launchReviewFlow(Activity activity, Object reviewInfo) {
        launches++;
    }
}
