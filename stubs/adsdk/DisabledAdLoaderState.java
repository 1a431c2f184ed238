// Stand-in for the state of the ad SDK's DisabledAdLoader: the ad listener it tells.
package adsdk;

public class DisabledAdLoaderState {
    public RemoteAdListener listener;
}
