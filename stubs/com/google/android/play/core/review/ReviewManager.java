// Stand-in for Play in-app review's ReviewManager (play review): calls are accepted and recorded; no
// review UI is shown.
package com.google.android.play.core.review;

import android.app.Activity;
import app.tasks.TaskCompletion;
import review.ReviewServiceClient;

public final class ReviewManager {
    /** How often a review flow was requested and launched (read-back). */
    public int requests;
    public int launches;
    /** The manager made last (read-back: the app makes one per rating and keeps none). */
    public static ReviewManager last;

    public ReviewManager(ReviewServiceClient client) {
        last = this;
    }

    /** The review info object that a request hands back. */
    public static final class ReviewInfo {
    }

    /** Records the call; returns a successful task whose result is a ReviewInfo. */
    public TaskCompletion requestReviewFlow() {
        requests++;
        TaskCompletion task = new TaskCompletion();
        task.setResult(new ReviewInfo());
        return task;
    }

    /** Records the call; the flow completes at once. */
    public void launchReviewFlow(Activity activity, Object reviewInfo) {
        launches++;
    }
}
