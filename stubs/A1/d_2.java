// Stand-in for Google Maps' GoogleMap (play-services-maps, renamed A1.d_2): keeps the circles, markers,
// map type, my-location flag and camera that the app sets, for read-back. Nothing is drawn.
package A1;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;

public final class d_2 {
    public final ArrayList<a3.c_2> circles = new ArrayList<>();
    public final ArrayList<a3.d_2> markers = new ArrayList<>();
    /** 1 = normal, 2 = satellite, ... */
    public int mapType = 1;
    public boolean myLocationEnabled;
    public LatLng cameraTarget;
    public float zoom;
    public Object circleClickListener;

    /** addCircle. */
    public void B(a3.c_2 options) {
        circles.add(options);
    }

    /** setOnCircleClickListener: kept; no circle is drawn, so it is never called. */
    public void R(Object listener) {
        circleClickListener = listener;
    }

    /** setMapType. */
    public void P(int type) {
        mapType = type;
    }

    /** setMyLocationEnabled(true). */
    public void Q() {
        myLocationEnabled = true;
    }

    /** addMarker: the marker is kept until its a() removes it. */
    public a3.d_2 C(a3.e_2 options) {
        a3.d_2 marker = new a3.d_2(this, options);
        markers.add(marker);
        return marker;
    }

    /** moveCamera: applies the update. */
    public void J(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
    }

    /** animateCamera: applies the update at once. */
    public void D(CameraUpdate update) {
        J(update);
    }
}
