package callback;

import android.util.Log;

/**
 * Failure side of the consent-information request made on the first launch (SpleshActivity).
 */
public final class ConsentErrorListener {
    public final int kind;

    public ConsentErrorListener(int kind) {
        this.kind = kind;
    }

    /**
     * Called by the consent form when the consent information could not be updated. The app
     * goes on without it, so the error is only logged.
     */
    public final void onConsentInfoUpdateFailure(Object error) {
        switch (kind) {
            // 23: splash screen's first-launch request; log the error.
            case 23:
            default:
                Log.w("Consent", "consent info update failed: " + error);
                return;
        }
    }
}
