// Stand-in for the ad SDK's NativeAd (play-services-ads), next to the ads/component fragment:
// the assets an app binds into its NativeAdView.
package ads.component;

import com.google.android.gms.ads.AdListener;

public final class LoadedNativeAd {
    /** Assets of the ad. */
    public final String headline;
    public final String body;
    public final String callToAction;
    /** The ad listener of the load, which hears a click on the ad (onAdClicked), or null. */
    public AdListener listener;

    public LoadedNativeAd(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }
}
