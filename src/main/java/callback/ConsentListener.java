package callback;

import android.util.Log;

/**
 * Success side of the consent-information request made on the first launch (SpleshActivity).
 */
public final class ConsentListener {
    public final int kind;

    public ConsentListener(int kind) {
        this.kind = kind;
    }

    /**
     * Called by the consent form when the consent information is up to date. Nothing in the
     * splash flow waits for it: navigation goes on from the remote-config listener.
     */
    public final void onConsentInfoUpdateSuccess() {
        switch (kind) {
            // 23: splash screen's first-launch request; only logged.
            case 23:
            default:
                Log.d("Consent", "consent info updated");
                return;
        }
    }
}
