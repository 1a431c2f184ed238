package playservices;

import com.google.android.gms.common.api.Api;

/** Stand-in for Play services' GoogleApiManager client connection. */
public abstract class ClientConnection {
    public Api.Client client;

    /** Runs the connection's pending step. */
    public abstract void e();
}
