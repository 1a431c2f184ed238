// Stand-in for GMS LocationServices (play-services-location).
package com.google.android.gms.location;

public final class LocationServices {
    /** The location API token handed to the API client builder. */
    public static final Object API = new Object();
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    private LocationServices() {
    }
}
