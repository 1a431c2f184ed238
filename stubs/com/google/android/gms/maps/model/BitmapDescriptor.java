// Stand-in for Google Maps' BitmapDescriptor (play-services-maps): a marker icon, kept by its drawable id.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    /** The drawable resource of the icon; 0 is the default marker. */
    public final int resourceId;

    /** The default marker icon. */
    public BitmapDescriptor() {
        this(0);
    }

    /** An icon made from a drawable resource (BitmapDescriptorFactory.fromResource). */
    public BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
