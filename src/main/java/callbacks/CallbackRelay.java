package callbacks;

import android.util.Log;

import com.cylemex.tracker.numberlocation.finder.ADS.SpleshActivity;

import app.tasks.TaskRunner;
import com.google.android.gms.ads.AdError;

/**
 * Full-screen callback that hands an ad's end on to the screen that waits for it.
 */
public final class CallbackRelay extends a2.t_2 {
    public final Object target;
    public final int kind;

    public CallbackRelay(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override // a2.t_2
    public final void a() {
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

    @Override // a2.t_2
    public final void c(AdError error) {
        switch (kind) {
            // 28: the splash app-open ad could not show; the splash goes on all the same.
            case 28:
            default:
                Log.d("CallbackRelay", "ad failed to show: " + error.getMessage());
                SpleshActivity.openNextScreen((SpleshActivity) ((TaskRunner) target).target);
                return;
        }
    }

    @Override // a2.t_2
    public final void e() {
        switch (kind) {
            // 28: shown; nothing to do until it closes.
            case 28:
            default:
                Log.d("CallbackRelay", "ad shown");
                return;
        }
    }
}
