package callbacks;

import android.util.Log;

import com.cylemex.tracker.numberlocation.finder.ADS.SpleshActivity;

import app.tasks.TaskRunner;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callback that hands an ad's end on to the screen that waits for it.
 */
public final class CallbackRelay extends FullScreenContentCallback {
    public final Object target;
    public final int kind;

    public CallbackRelay(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            // 28: splash app-open ad closed; target is TaskRunner case 15, whose target is the
            // splash.
            case 28:
            default:
                Log.d("CallbackRelay", "ad dismissed");
                SpleshActivity.openNextScreen((SpleshActivity) ((TaskRunner) target).target);
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (kind) {
            // 28: the splash app-open ad could not show; the splash goes on all the same.
            case 28:
            default:
                Log.d("CallbackRelay", "ad failed to show: " + error.getMessage());
                SpleshActivity.openNextScreen((SpleshActivity) ((TaskRunner) target).target);
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            // 28: shown; nothing to do until it closes.
            case 28:
            default:
                Log.d("CallbackRelay", "ad shown");
                return;
        }
    }
}
