// Stand-in for GMS LocationRequest (play-services-location), its settings as fields.
package com.google.android.gms.location;

public final class LocationRequest {
    /** Priority (100 high accuracy, 102 balanced, 104 low power, 105 passive). */
    public int a = 102;
    /** Interval in ms. */
    public long b = 3600000L;
    /** Fastest interval in ms. */
    public long c = 600000L;

    /** setInterval. */
    public LocationRequest d(long intervalMillis) {
        this.b = intervalMillis;
        return this;
    }
}
