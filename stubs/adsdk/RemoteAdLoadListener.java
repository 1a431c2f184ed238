// Stand-in for another remote ad listener of the ad SDK, which an ads-disabled load tells of its failure.
package adsdk;

public abstract class RemoteAdLoadListener {
    public abstract void onAdFailedToLoad(int errorCode);
}
