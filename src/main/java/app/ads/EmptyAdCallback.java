/*
 * Video lifecycle callback whose only override, onVideoEnd, reads the variant and does nothing, so
 * every variant ignores the end of a video.
 */
package app.ads;

import com.google.android.gms.ads.VideoController;

public final class EmptyAdCallback extends VideoController.VideoLifecycleCallbacks {
    public final int variant;

    public EmptyAdCallback(int variant) {
        super();
        this.variant = variant;
    }

    private final void doNothing() {
    }

    private final void ignore() {
    }

    private final void skip() {
    }

    @Override
    public final void onVideoEnd() {
        int variant = this.variant;
    }
}
