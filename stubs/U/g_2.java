package U;

import android.content.Context;

/** Stand-in for androidx ContextCompat (the permission check). */
public final class g_2 {
    private g_2() {
    }

    /** checkSelfPermission: PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this app. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
