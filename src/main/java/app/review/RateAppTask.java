package app.review;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import app.tasks.TaskCompletion;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.tasks.OnCompleteListener;

/**
 * Completion listener of the in-app review request (RatingDialog): once the review information
 * has arrived, the review flow is launched on the activity.
 */
public final class RateAppTask implements OnCompleteListener {
    public final ReviewManager reviewManager;
    public final int kind;
    public final Activity activity;

    public RateAppTask(ReviewManager reviewManager, int kind, Activity activity) {
        this.reviewManager = reviewManager;
        this.kind = kind;
        this.activity = activity;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (kind) {
            // 29: a successful request carries the review information; launch the flow with it.
            // A failed one shows nothing (ReviewTaskListener logs it).
            case 29:
            default:
                if (task.isSuccessful()) {
                    reviewManager.launchReviewFlow(activity, ((TaskCompletion) task).getResult());
                } else {
                    Log.d("RateAppTask", "review request not successful");
                }
                return;
        }
    }
}
