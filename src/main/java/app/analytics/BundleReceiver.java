package app.analytics;

import android.os.Bundle;

/** Receiver of a Bundle from the measurement service (IBundleReceiver). */
public interface BundleReceiver {
    void sendBundle(Bundle bundle);
}
