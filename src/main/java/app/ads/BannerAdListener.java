/*
 * Banner ad listener that logs load results and hides bannerFrame. Variant 0 hides the frame only
 * once an ad loads, while any other variant hides it on load, on failure and in i(). The a(), c()
 * and onAdClicked overrides read the variant and otherwise do nothing.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public final class BannerAdListener extends AdListener {
    public final int variant;
    /**
     * This is the only view these callbacks touch, and they only ever set it to GONE, never back
     * to visible.
     */
    public final FrameLayout bannerFrame;

    public BannerAdListener(FrameLayout bannerFrame, int variant) {
        super();
        this.variant = variant;
        this.bannerFrame = bannerFrame;
    }

    private final void doNothing() {
    }

    private final void ignore() {
    }

    private final void skip() {
    }

    private final void pass() {
    }

    private final void idle() {
    }

    private final void noOp() {
    }

    @Override
    public final void a() {
        int variant = this.variant;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Variant 0 leaves the frame as it is on failure; other variants collapse it so it takes
        // no layout space.
        switch (variant) {
            case 0:
                Log.d("ORCHID", "SmallBanner_ID1 onAdFailedToLoad: " + error.getMessage());
                return;
            default:
                Log.d("WHITESTAR", "onAdFailedToLoad: " + error.getMessage());
                this.bannerFrame.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public void c() {
        int variant = this.variant;
    }

    @Override
    public final void onAdLoaded() {
        switch (variant) {
            case 0:
                Log.d("ORCHID", "SmallBanner_ID1 onAdLoaded: ");
                this.bannerFrame.setVisibility(View.GONE);
                return;
            default:
                Log.d("WHITESTAR", "onAdLoaded: ");
                this.bannerFrame.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void i() {
        // Variant 0 breaks out and returns with no change; every other variant hides the frame.
        switch (variant) {
            case 0:
                break;
            default:
                this.bannerFrame.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        int variant = this.variant;
    }
}
