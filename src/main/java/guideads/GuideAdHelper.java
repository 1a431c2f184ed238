package guideads;

import com.google.android.gms.ads.nativead.NativeAd;
import ads.helper.AdHelper;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Native ad state and binding of the guide screen.
 */
public final class GuideAdHelper {
    /** Set once the guide's native ad has loaded. */
    public static boolean isGuideActNativeLoad;

    private GuideAdHelper() {
    }

    /** Binds the guide's native ad into its view, as AdHelper binds the others. */
    public static void populateGuideNativeAd(NativeAd ad, NativeAdView view) {
        AdHelper.bindNativeAd(ad, view);
    }
}
