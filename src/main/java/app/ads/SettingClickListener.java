/*
 * Settings-screen buttons share one click listener, and each instance keeps the activity and an
 * action code fixed at construction. onClick switches on that code to finish the screen, open
 * another screen, offer a rating dialog, launch a share chooser, or open the store listing. Branch
 * 2, branch 3, branch 4 and the default branch set MyApplication1.skipAppOpenAd to 1 before
 * acting; branches 0 and 1 leave it unchanged.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import ads.helper.AdHelper;
import com.cylemex.tracker.numberlocation.finder.ADS.ActivityPrivacyPolicy;
import com.cylemex.tracker.numberlocation.finder.ADS.LanguageActivity;
import com.cylemex.tracker.numberlocation.finder.ADS.SettingActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;

/** Shared click handler for the settings screen; {@code action} selects which button was pressed. */
public final class SettingClickListener implements View.OnClickListener {
    /**
     * Both fields are final, so one instance always performs the same action for the activity it
     * was built with.
     */
    public final int action;
    public final SettingActivity activity;

    /**
     * The value of action picks the branch: 0 closes, 1 opens language, 2 rates, 3 opens privacy
     * policy, 4 shares, and anything else opens the store page.
     */
    public SettingClickListener(SettingActivity settingActivity, int action) {
        this.action = action;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                SettingActivity settingActivity = this.activity;
                settingActivity.startActivity(new Intent(settingActivity, LanguageActivity.class));
                return;
            case 2:
                // The flag is set before the preference check, so it becomes 1 even when neither
                // the toast nor the dialog appears.
                MyApplication1.skipAppOpenAd = 1;

                Boolean rated = false;
                // Any failure while reading the preference leaves rated false, so it counts as not yet
                // rated.
                try {
                    rated = activity.getSharedPreferences("RATE1", Context.MODE_PRIVATE).getBoolean("IS_RATE", false);
                } catch (Exception unused) {
                }
                // A stored true only shows a toast; otherwise the dialog opens only if the
                // helper's status string equals "true" ignoring case, so "TRUE" opens it and
                // "false" or any other text does nothing.
                if (rated) {
                    Toast.makeText(activity, "Rate already given..", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    if (AdHelper.getRatingStatus(activity).equalsIgnoreCase("true")) {
                        new RatingDialog(activity).show();
                        return;
                    }
                    return;
                }
            case 3:
                MyApplication1.skipAppOpenAd = 1;
                activity.startActivity(new Intent(activity, ActivityPrivacyPolicy.class));
                return;
            case 4:
                MyApplication1.skipAppOpenAd = 1;
                // Any exception while building the intent or starting the chooser is caught and
                // ignored, so the click then has no visible effect.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, this.activity.getString(2131820583));
                    intent.putExtra("android.intent.extra.TEXT", "\n Hey! Share this app to others for live mobile number tracker with GPS navigation... \nhttps://play.google.com/store/apps/details?id=com.cylemex.tracker.numberlocation.finder\n" + "\n");
                    this.activity.startActivity(Intent.createChooser(intent, "choose one"));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            // Reached for action 5 and for any other unlisted value, including negative ones.
            default:
                MyApplication1.skipAppOpenAd = 1;
                // The store address uses the running package's name rather than the fixed
                // identifier written into the share text.
                Uri marketUri = Uri.parse("market://details?id=" + activity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
                // NO_HISTORY | NEW_DOCUMENT | MULTIPLE_TASK
                intent.addFlags(1208483840);
                try {
                    activity.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException notFound) {
                    Uri webUri = Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, webUri));
                    return;
                }
        }
    }
}
