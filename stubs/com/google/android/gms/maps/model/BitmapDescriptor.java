// Stand-in for Google Maps' BitmapDescriptor (play-services-maps): a marker icon; the app makes only the
// default marker.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
}
