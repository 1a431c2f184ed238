package com.google.firebase.remoteconfig.internal;

import java.util.Date;

/** Stand-in for Firebase Remote Config's metadata client: the realtime backoff. */
public class ConfigMetadataClient {
    /** Stand-in for its RealtimeBackoffMetadata: no realtime fetch before b. */
    public static class RealtimeBackoffMetadata {
        public Date b = new Date(0);
    }

    public final RealtimeBackoffMetadata backoff = new RealtimeBackoffMetadata();

    public RealtimeBackoffMetadata getRealtimeBackoffMetadata() {
        return this.backoff;
    }
}
