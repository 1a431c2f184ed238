// Stand-in for Google Maps' GoogleMap (play-services-maps): keeps the circles, markers, map type,
// my-location flag and camera that the app sets, for read-back. Nothing is drawn.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import java.util.ArrayList;

public final class GoogleMap {
    public final ArrayList<CircleOptions> circles = new ArrayList<>();
    public final ArrayList<Marker> markers = new ArrayList<>();
    /** 1 = normal, 2 = satellite, ... */
    public int mapType = 1;
    public boolean myLocationEnabled;
    public LatLng cameraTarget;
    public float zoom;
    public Object circleClickListener;

    public void addCircle(CircleOptions options) {
        circles.add(options);
    }

    /** Kept; no circle is drawn, so it is never called. */
    public void setOnCircleClickListener(Object listener) {
        circleClickListener = listener;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /** setMyLocationEnabled(true), the only value the app passes. */
    public void enableMyLocation() {
        myLocationEnabled = true;
    }

    /** The marker is kept until its remove(). */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            cameraTarget = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
    }

    /** Applies the update at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }
}
