// Stand-in for Google Maps' CircleOptions (play-services-maps), its settings as fields.
package com.google.android.gms.maps.model;

public final class CircleOptions {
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
