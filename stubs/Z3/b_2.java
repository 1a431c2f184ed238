// Stand-in for GMS FusedLocationProviderApi (play-services-location, renamed Z3.b_2): hands on to
// Android's LocationManager, which gives the last known fix and updates from the GPS and network providers.
package Z3;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.location.LocationRequest;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class b_2 {
    /** The LocationManager registration of each app listener, for removal. */
    public static final Map<X2.b_2, LocationListener> registrations = new HashMap<>();

    /**
     * requestLocationUpdates: posts the newest last known fix, then registers for updates from the
     * GPS and network providers at the request's interval, delivered on the main looper. Passive
     * priority (105) listens to the passive provider only.
     */
    public static void c(C2.A_2 client, LocationRequest request, X2.b_2 listener) {
        LocationManager manager = (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
        String[] providers = request.a == 105
                ? new String[] {LocationManager.PASSIVE_PROVIDER}
                : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        List<String> available = manager.getAllProviders();
        removeUpdates(client, listener);
        LocationListener adapter = listener::onLocationChanged;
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

    /** removeLocationUpdates: ends the listener's LocationManager registration, if any. */
    public static void removeUpdates(C2.A_2 client, X2.b_2 listener) {
        LocationListener adapter = registrations.remove(listener);
        if (adapter != null) {
            LocationManager manager = (LocationManager) client.context.getSystemService(Context.LOCATION_SERVICE);
            manager.removeUpdates(adapter);
        }
    }
}
