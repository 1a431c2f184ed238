package flags;

/**
 * Native ad state flags that the failure logger resets.
 */
public final class AdFlags {
    /** True while a guide native ad is loading; cleared when that load fails. */
    public static boolean nativeAdLoading;

    private AdFlags() {
    }
}
