// Stand-in for the ad SDK's MediationInterstitialListener (play-services-ads); a type only.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
}
