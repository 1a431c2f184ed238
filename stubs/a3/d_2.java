// Stand-in for Google Maps' Marker (play-services-maps, renamed a3.d_2): position, title and icon for read-back.
package a3;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public final class d_2 {
    public final A1.d_2 map;
    public final LatLng position;
    public final String title;
    public final BitmapDescriptor icon;

    public d_2(A1.d_2 map, e_2 options) {
        this.map = map;
        this.position = options.a;
        this.title = options.b;
        this.icon = options.d;
    }

    /** remove: takes the marker off its map. */
    public void a() {
        map.markers.remove(this);
    }
}
