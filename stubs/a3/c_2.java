// Stand-in for Google Maps' CircleOptions (play-services-maps, renamed a3.c_2).
package a3;

import com.google.android.gms.maps.model.LatLng;

public final class c_2 {
    /** Center. */
    public LatLng a;
    /** Radius in metres. */
    public double b;
    /** Stroke width. */
    public float c = 10f;
    /** Stroke colour. */
    public int d = 0xFF000000;
    /** Fill colour. */
    public int e;
    /** Clickable. */
    public boolean h;
}
