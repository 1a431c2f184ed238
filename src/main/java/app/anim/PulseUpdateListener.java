package app.anim;

import android.animation.ValueAnimator;
import android.app.Activity;

import com.cylemex.tracker.numberlocation.finder.ADS.InfoMainActivity;
import com.cylemex.tracker.numberlocation.finder.ADS.LanguageActivity;
import com.cylemex.tracker.numberlocation.finder.ADS.OneTimeLangActivity;

/**
 * Sets each animated value (0.3 to 1) as the alpha of a screen's pulsing views; the kind says which
 * screen.
 */
public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Activity activity;
    public final int kind;

    public PulseUpdateListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float alpha = (float) animation.getAnimatedValue();
        switch (kind) {
            case 4: {
                // Onboarding: both pulse views.
                InfoMainActivity onboarding = (InfoMainActivity) activity;
                onboarding.pulseViewStart.setAlpha(alpha);
                onboarding.pulseViewEnd.setAlpha(alpha);
                return;
            }
            case 5:
                // Language screen from the settings.
                ((LanguageActivity) activity).bannerView.setAlpha(alpha);
                return;
            case 6:
                // First-run language screen.
                ((OneTimeLangActivity) activity).pulseView.setAlpha(alpha);
                return;
            default:
                return;
        }
    }
}
