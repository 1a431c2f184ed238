// Stand-in for GMS FusedLocationProviderApi (play-services-location): hands on to
// Android's LocationManager, which gives the last known fix and updates from the GPS and network providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FusedLocationProviderApi {
    /** The LocationManager registration of each app listener, for removal. */
    public static final Map<LocationListener, android.location.LocationListener> registrations = new HashMap<>();

    /**
     * Posts the newest last known fix, then registers for updates from the
     * GPS and network providers at the request's interval, delivered on the main looper. Passive
     * priority (105) listens to the passive provider only.
     */
    public static void requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
        LocationManager manager = (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
        String[] providers = request.a == 105
                ? new String[] {LocationManager.PASSIVE_PROVIDER}
                : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        List<String> available = manager.getAllProviders();
        removeLocationUpdates(client, listener);
        android.location.LocationListener adapter = listener::onLocationChanged;
        registrations.put(listener, adapter);
        Location last = null;
        for (String provider : providers) {
            if (!available.contains(provider)) {
                continue;
            }
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (last == null || fix.getTime() > last.getTime())) {
                last = fix;
            }
            manager.requestLocationUpdates(provider, request.b, 0f, adapter, Looper.getMainLooper());
        }
        if (last != null) {
            Location fix = last;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (registrations.get(listener) == adapter) {
                    listener.onLocationChanged(fix);
                }
            });
        }
    }

    /** Ends the listener's LocationManager registration, if any. */
    public static void removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
        android.location.LocationListener adapter = registrations.remove(listener);
        if (adapter != null) {
            LocationManager manager = (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
            manager.removeUpdates(adapter);
        }
    }
}
