// Stand-in for the ad SDK's mediation banner loader: its listener and ad manager.
package adsdk;

public final class MediationBannerLoader {
    /** The mediation listener (a MediationListener). */
    public Object listener;
    /** The ad manager (an AdManager). */
    public Object adManager;
}
