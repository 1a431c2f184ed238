// Stand-in for the ad SDK's NativeAd.OnNativeAdLoadedListener (play-services-ads).
package nativeads;

public interface NativeAdCallback {
    /** Called with each native ad that a load delivers. */
    void loadNativeAd(ads.component.LoadedNativeAd ad);
}
