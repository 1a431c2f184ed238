package D2;

import android.os.Looper;

/** Stand-in for Google Play services' Preconditions (the R8-renamed holder that the merged code calls). */
public final class E_2 {
    private E_2() {
    }

    /** checkMainThread: fails off the main looper, because the caller touches UI-bound state. */
    public static void e(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }

    /** checkNotNull: fails for null, else hands the value back. */
    public static Object j(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
