package counter;

/**
 * Counters shared by the screens that gate the "other" interstitial and the compass back ad.
 * Static, so every screen and callback sees one value.
 */
public final class AdCounter {
    /**
     * Taps on Tools and list rows since the last "other" interstitial; compared with
     * AdHelper.getAdsClickNo and reset to 0 once such an ad closes.
     */
    public static int clickCount;

    /** Back presses on the compass screen since its last back ad. */
    public static int backCount;

    /**
     * True while a compass exit interstitial is loaded or showing; the app-open ad stays away
     * meanwhile (MyApplication1.onMoveToForeground), and the ad's close resets it.
     */
    public static boolean adReady;

    private AdCounter() {
    }
}
