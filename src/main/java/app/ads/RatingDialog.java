/*
 * A five-star rating dialog that Back and outside touches cannot cancel. Tapping a star sets
 * rating to that star's number and redraws through updateStars. Submit then branches on rating. At
 * 5 it records the rate status as true and requests the in-app review flow through ReviewManager.
 * At 1 to 4 it opens a second, cancelable dialog whose buttons ExitDialogClickListener handles. At
 * 0 it does nothing and leaves the dialog open. In both non-zero cases this dialog dismisses
 * itself after starting the next step. Building the dialog also writes IS_GUIDE true into the
 * FIRSTRATE preferences.
 */
package app.ads;

import com.google.android.play.core.review.ReviewManager;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylemex.tracker.numberlocation.finder.R;

import ads.helper.AdHelper;
import app.click.ActionClickListener;
import app.review.RateAppTask;
import app.tasks.ReviewTaskListener;
import review.ReviewServiceClient;
import app.tasks.TaskCompletion;
import com.google.android.gms.tasks.TaskExecutors;

public final class RatingDialog extends Dialog implements View.OnClickListener {

    public final Activity activity;
    public final ViewGroup container;
    /**
     * Index i holds star i + 1 and is drawn filled when i < rating.
     */
    public final ImageView[] starViews = new ImageView[5];
    /**
     * 0 means no star chosen; star taps write 1 to 5, and no other value is ever set.
     */
    public int rating;

    public final TextView submitView;
    public final RelativeLayout rateNowLayout;

    public RatingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.activity_dailog);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCancelable(false);
        // Mode 0 is MODE_PRIVATE; the flag is written at construction, whether or not the dialog
        // is later shown.
        SharedPreferences.Editor edit = this.activity.getSharedPreferences("FIRSTRATE", 0).edit();
        edit.putBoolean("IS_GUIDE", true);
        edit.apply();
        this.submitView = (TextView) findViewById(R.id.btnSubmitt);
        this.container = (ViewGroup) findViewById(R.id.layout_rating);
        this.submitView.setOnClickListener(this);
        this.rateNowLayout = (RelativeLayout) findViewById(R.id.btnRate);
        ImageView star1 = (ImageView) findViewById(R.id.ivStar1);
        ImageView star2 = (ImageView) findViewById(R.id.ivStar2);
        ImageView star3 = (ImageView) findViewById(R.id.ivStar3);
        ImageView star4 = (ImageView) findViewById(R.id.ivStar4);
        ImageView star5 = (ImageView) findViewById(R.id.ivStar5);
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
        this.starViews[0] = star1;
        this.starViews[1] = star2;
        this.starViews[2] = star3;
        this.starViews[3] = star4;
        this.starViews[4] = star5;
        this.rateNowLayout.setOnClickListener(new ActionClickListener(this, 9));
        this.rating = 0;
    }

    /**
     * Fills the first rating stars and empties the rest. For example, rating 3 fills indexes 0, 1
     * and 2 and empties 3 and 4. The submit label reads rate_us only at 5.
     */
    public final void updateStars() {
        for (int i = 0; i < this.starViews.length; i++) {
            ImageView imageView;
            if (i < this.rating) {
                imageView = this.starViews[i];
                imageView.setImageResource(R.drawable.filled_star);
            } else {
                imageView = this.starViews[i];
                imageView.setImageResource(R.drawable.star);
            }
        }
        int current = this.rating;
        if (current < 5) {
            this.submitView.setText(R.string.submit);
        } else {
            this.submitView.setText(R.string.rate_us);
        }
    }

    @Override
    public final void onClick(View view) {
        int id = view.getId();
        // Views other than submit and the five stars reach default and are ignored.
        if (id != R.id.btnSubmitt) {
            switch (id) {
                case R.id.ivStar1:
                    this.rating = 1;
                    updateStars();
                    return;
                case R.id.ivStar2:
                    this.rating = 2;
                    updateStars();
                    return;
                case R.id.ivStar3:
                    this.rating = 3;
                    updateStars();
                    return;
                case R.id.ivStar4:
                    this.rating = 4;
                    updateStars();
                    return;
                case R.id.ivStar5:
                    this.rating = 5;
                    updateStars();
                    return;
                default:
                    return;
            }
        } else {
            // Only 5 exceeds 4, so only a full rating starts the review flow.
            if (this.rating > 4) {
                AdHelper.setRateStatus(this.activity, true);
                Activity activity = this.activity;
                try {
                    Context applicationContext = activity.getApplicationContext();
                    // Falls back to the activity itself when no application context is returned.
                    if (applicationContext == null) {
                        applicationContext = activity;
                    }
                    // Request the in-app review flow.
                    ReviewManager reviewManager = new ReviewManager(new ReviewServiceClient(applicationContext));
                    TaskCompletion request = reviewManager.requestReviewFlow();
                    // The completion listener receives the manager and the activity, and a
                    // separate failure listener runs on the main thread.
                    request.addOnCompleteListener(new RateAppTask(reviewManager, 29, activity));
                    request.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ReviewTaskListener(22));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            } else if (this.rating > 0) {
                // The follow-up dialog is built on the activity, not on this dialog, so the
                // dismiss() below does not close it.
                Dialog dialog = new Dialog(this.activity);
                dialog.setContentView(LayoutInflater.from(this.activity).inflate(R.layout.exitdailog, (ViewGroup) null));
                dialog.setCancelable(true);
                dialog.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                Button yesButton = (Button) dialog.findViewById(R.id.yes);
                Button noButton = (Button) dialog.findViewById(R.id.no);
                // Yes maps to kind 0 and No to kind 1 in ExitDialogClickListener.
                yesButton.setOnClickListener(new ExitDialogClickListener(this, dialog, 0));
                noButton.setOnClickListener(new ExitDialogClickListener(this, dialog, 1));
            } else {
                // With no star chosen, submit returns before dismiss(), so the dialog stays open.
                return;
            }
            // Reached after either the review request or the follow-up dialog has been started.
            dismiss();
        }
    }

}
