// Stand-in for the ad SDK's remote ad listener.
package adsdk;

public abstract class RemoteAdListener {
    public abstract void onAdFailedToLoad(int errorCode);
}
