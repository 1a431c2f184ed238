// Stand-in for the ad SDK's remote ad manager.
package adsdk;

public class AdManager {
    /** The stand-in has no info. */
    public AdManagerInfo getInfo() {
        return null;
    }
}
