// Stand-in for one of the ad SDK's loaders used while ads are disabled.
package adsdk;

public class DisabledAdManager {
    public RemoteAdListener listener;
}
