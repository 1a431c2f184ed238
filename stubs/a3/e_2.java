// Stand-in for Google Maps' MarkerOptions (play-services-maps, renamed a3.e_2).
package a3;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public final class e_2 {
    /** Position. */
    public LatLng a;
    /** Title. */
    public String b;
    /** Icon. */
    public BitmapDescriptor d;
}
