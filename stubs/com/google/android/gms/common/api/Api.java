package com.google.android.gms.common.api;

/** Stand-in for Play services' Api. */
public final class Api {
    /** Stand-in for Play services' Api.Client. */
    public interface Client {
        void disconnect(String reason);
    }
}
