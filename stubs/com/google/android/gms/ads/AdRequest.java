// Stand-in for the ad SDK's AdRequest and its Builder (play-services-ads); the request is built by
// its constructor from the builder.
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    /** The builder's network extras, or null (read-back). */
    public final Bundle extras;

    public AdRequest(Builder builder) {
        this.extras = builder.extras;
    }

    public static final class Builder {
        /** Network extras added with addExtrasBundle, or null. */
        public Bundle extras;

        /** The kind argument is ignored. */
        public Builder(int kind) {
        }

        /** Keeps the network extras (here the ad network's own, with no adapter class) and returns this builder. */
        public Builder addExtrasBundle(Bundle extras) {
            this.extras = extras;
            return this;
        }
    }
}
