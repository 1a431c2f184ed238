// Stand-in for the ad SDK's LoadAdError (play-services-ads), an AdError.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** A load failure of the stand-in SDK (code 3, no fill) with the given reason. */
    public static LoadAdError noFill(String reason) {
        return new LoadAdError(3, reason, "com.google.android.gms.ads");
    }
}
