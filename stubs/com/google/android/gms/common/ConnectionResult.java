// Stand-in for GMS ConnectionResult (play-services-basement).
package com.google.android.gms.common;

public final class ConnectionResult {
    /** code: the status (0 = SUCCESS); nothing reads it back here. */
    public ConnectionResult(int code) {
    }
}
