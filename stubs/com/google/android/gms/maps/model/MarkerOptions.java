// Stand-in for Google Maps' MarkerOptions (play-services-maps), its settings as fields.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    /** Position. */
    public LatLng a;
    /** Title. */
    public String b;
    /** Icon. */
    public BitmapDescriptor d;
}
