package app.tasks;

import android.util.Log;

/**
 * Failure listener of the in-app review request (RatingDialog). A failed request only means no
 * review card shows, so it is logged.
 */
public final class ReviewTaskListener implements FailureListener {
    public final int kind;

    public ReviewTaskListener(int kind) {
        this.kind = kind;
    }

    @Override // app.tasks.FailureListener
    public final void onFailure(Exception e) {
        switch (kind) {
            // 22: the review-flow request of the rating dialog failed.
            case 22:
            default:
                Log.e("ReviewTask", "review request failed", e);
                return;
        }
    }
}
