// Stand-in for GMS location.LocationListener (play-services-location, renamed X2.b_2).
package X2;

import android.location.Location;

public interface b_2 {
    void onLocationChanged(Location location);
}
