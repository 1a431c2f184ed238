package m2;

/** Stand-in for the ad SDK's MediationInterstitialListener. */
public interface j_2 {
}
