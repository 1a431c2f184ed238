// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings and its Builder, in one class
// (firebase-config).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    /** Fetch timeout in seconds. */
    public long fetchTimeoutInSeconds = 60;
    /** Minimum fetch interval in seconds. */
    public long minimumFetchIntervalInSeconds = 12 * 60 * 60;

    /** Builder form; the argument selects the form and is ignored. */
    public FirebaseRemoteConfigSettings(int kind) {
    }

    public FirebaseRemoteConfigSettings() {
    }
}
