// Stand-in for GMS GoogleApiClient.ConnectionCallbacks (play-services-base, renamed B2.k_2).
package B2;

import android.os.Bundle;

public interface k_2 {
    /** onConnected. */
    void t1(Bundle connectionHint);

    /** onConnectionSuspended. */
    void O(int cause);
}
