package flags;

/**
 * Native ad state flags that the failure logger resets.
 */
public final class AdFlags {
    /** Meant to show a guide native load; AdFailureLogger clears it, nothing sets it. */
    public static boolean nativeAdLoading;

    private AdFlags() {
    }
}
