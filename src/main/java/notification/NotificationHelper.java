package notification;

import android.content.Context;

/**
 * Gives the application the system notification manager.
 */
public final class NotificationHelper {

    private NotificationHelper() {
    }

    /** The NotificationManager; the caller casts it. */
    public static Object getNotificationManager(Context context) {
        return context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
