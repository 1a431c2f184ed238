package remote;

import android.os.Bundle;

/** Stands in for the remote Bundle receiver (IBundleReceiver). */
public interface ResultListener {
    void onResult(Bundle bundle);
}
