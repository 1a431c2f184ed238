// Stand-in for GMS GoogleApiClient (play-services-base): connecting always succeeds.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import java.util.ArrayList;
import locationapi.RemoveUpdatesCall;

public final class GoogleApiClient {
    public final Context context;
    /** The builder's connection callbacks. */
    public final ArrayList<Object> callbacks;
    public boolean connected;
    /** Set by disconnect, so that a connect still pending calls nobody back. */
    private boolean disconnected;

    public GoogleApiClient(Builder builder) {
        this.context = builder.context;
        this.callbacks = builder.connectionCallbacks;
    }

    /** Posts onConnected to each connection callback. */
    public void connect() {
        disconnected = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (disconnected) {
                return;
            }
            connected = true;
            for (Object cb : new ArrayList<>(callbacks)) {
                ((ConnectionCallbacks) cb).onConnected(null);
            }
        });
    }

    /** Ends the connection, and a connect still pending. */
    public void disconnect() {
        disconnected = true;
        connected = false;
    }

    /** Runs the pending API call. */
    public void execute(RemoveUpdatesCall call) {
        call.run();
    }

    /** Stand-in for GoogleApiClient.Builder. */
    public static final class Builder {
        public final Context context;
        /** Connection callbacks (ConnectionCallbacks). */
        public final ArrayList<Object> connectionCallbacks = new ArrayList<>();
        /** Connection failure listeners (OnConnectionFailedListener). */
        public final ArrayList<Object> failedListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /** Every API connects here, so none needs to be kept. */
        public Builder addApi(Object api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(this);
        }
    }

    /** Stand-in for GoogleApiClient.ConnectionCallbacks. */
    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /** Stand-in for GoogleApiClient.OnConnectionFailedListener. */
    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
