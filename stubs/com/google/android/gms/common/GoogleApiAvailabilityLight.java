// Stand-in for GMS GoogleApiAvailabilityLight (play-services-basement), holder of
// GOOGLE_PLAY_SERVICES_VERSION_CODE.
package com.google.android.gms.common;

public class GoogleApiAvailabilityLight {
    /** The minimum Play services version the app asks for. */
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
}
