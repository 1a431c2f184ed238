package com.google.firebase.remoteconfig.internal;

import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (no realtime server here). */
public class ConfigRealtimeHttpClient {
    public final ConfigMetadataClient metadataClient = new ConfigMetadataClient();
    /** Clock. */
    public final Object n = new Object();
    /** A FirebaseInstallations. */
    public Object firebaseInstallations;
    public ScheduledExecutorService f;

    /** canMakeHttpStreamConnection: never, as there is no realtime server. */
    public boolean a() {
        return false;
    }

    /** makeRealtimeHttpConnection retry: no connection is made. */
    public void h() {
    }
}
