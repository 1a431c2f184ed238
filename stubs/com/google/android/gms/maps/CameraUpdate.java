// Stand-in for Google Maps' CameraUpdate (play-services-maps): what a camera move changes.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    /** New camera target; null leaves the target unchanged. */
    public LatLng target;
    /** New zoom level; null leaves the zoom unchanged. */
    public Float zoom;

    public CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
