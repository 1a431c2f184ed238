// Stand-in for the ad SDK's VideoController (play-services-ads): only its lifecycle callbacks.
package com.google.android.gms.ads;

public final class VideoController {
    private VideoController() {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
