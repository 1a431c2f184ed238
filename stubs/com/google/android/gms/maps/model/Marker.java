// Stand-in for Google Maps' Marker (play-services-maps): position, title and icon for read-back.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    public final GoogleMap map;
    public final LatLng position;
    public final String title;
    public final BitmapDescriptor icon;

    public Marker(GoogleMap map, MarkerOptions options) {
        this.map = map;
        this.position = options.a;
        this.title = options.b;
        this.icon = options.d;
    }

    /** Takes the marker off its map. */
    public void remove() {
        map.markers.remove(this);
    }
}
