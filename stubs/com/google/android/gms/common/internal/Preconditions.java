package com.google.android.gms.common.internal;

import android.os.Looper;

/** Stand-in for Google Play services' Preconditions. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Fails off the main looper, because the caller touches UI-bound state. */
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** Fails for null, else hands the value back. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
