// Stand-in for the ad SDK's loader of several ads used while ads are disabled.
package adsdk;

public class DisabledMultiAdLoader {
    public RemoteCompleteListener listener;
}
