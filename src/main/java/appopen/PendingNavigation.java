package appopen;

import android.app.Activity;
import android.util.Log;

import ads.helper.AdHelper;
import app.tasks.TaskRunner;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback of an interstitial shown before opening a screen: the target screen opens
 * once the ad closes, or at once when it cannot show. Kind: 1 home cards (HomeActivity),
 * 2 Tools (ToolsActivity), 3 compass hub (CompassNavigatorActivity).
 */
public final class PendingNavigation extends FullScreenContentCallback {
    public final Activity activity;
    public final int kind;
    public final Class<?> targetClass;

    public PendingNavigation(Activity activity, int kind, Class<?> targetClass) {
        this.activity = activity;
        this.kind = kind;
        this.targetClass = targetClass;
    }

    /** The ad is on screen: its slot is emptied so that it is not shown twice. */
    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            // 1: the home-card interstitial.
            case 1:
                AdHelper.interstitialLanguage = null;
                break;
            // 2: Tools; 3: compass hub; both use the "other" interstitial.
            case 2:
            case 3:
            default:
                AdHelper.interstitialHome = null;
                break;
        }
        Log.d("PendingNavigation", "The ad was shown.");
    }

    /** The ad could not show: the target opens at once. */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("PendingNavigation", "The ad failed to show.");
        AdHelper.startActivityClearTop(activity, targetClass);
    }

    /** The ad closed: the screen resets its counter and opens the target (TaskRunner). */
    @Override
    public final void onAdDismissedFullScreenContent() {
        Log.d("PendingNavigation", "The ad was dismissed.");
        switch (kind) {
            // 1: home cards reset homeClickCount.
            case 1:
                activity.runOnUiThread(new TaskRunner(this, 20));
                return;
            // 2: Tools resets the click count and preloads the next "other" ad.
            case 2:
                activity.runOnUiThread(new TaskRunner(this, 22));
                return;
            // 3: compass hub, as Tools.
            case 3:
            default:
                activity.runOnUiThread(new TaskRunner(this, 24));
                return;
        }
    }
}
