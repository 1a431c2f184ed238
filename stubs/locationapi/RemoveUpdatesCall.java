// Stand-in for Play services location's pending removeLocationUpdates call (play-services-location).
package locationapi;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;

public final class RemoveUpdatesCall implements Runnable {
    public final GoogleApiClient client;
    public final LocationListener listener;

    public RemoveUpdatesCall(GoogleApiClient client, LocationListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /** Run by the client's execute: removes the listener's location updates. */
    @Override
    public void run() {
        FusedLocationProviderApi.removeLocationUpdates(client, listener);
    }
}
