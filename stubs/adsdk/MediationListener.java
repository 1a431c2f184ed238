// Stand-in for the ad SDK's mediation listener, which hands events on to the adapter's listener.
package adsdk;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class MediationListener implements MediationInterstitialListener {
    /** The adapter listener (a MediationAdapterListener). */
    public Object adapterListener;

    /** Receives the ad manager's info; nothing here reads it. */
    public void receiveInfo(AdManagerInfo info) {
    }
}
