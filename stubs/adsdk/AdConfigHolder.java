// Stand-in for the ad SDK internal holder of its AdConfig.
package adsdk;

public final class AdConfigHolder {
    public static AdConfig config;

    private AdConfigHolder() {
    }
}
