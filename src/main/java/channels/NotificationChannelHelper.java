package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The app's two notification channels, created by the application at start (API 26 and up).
 */
public final class NotificationChannelHelper {

    private NotificationChannelHelper() {
    }

    /** Called before each channel is built; there is nothing to prepare. */
    public static void prepare() {
    }

    /** The app's general channel. */
    public static NotificationChannel buildChannel() {
        return new NotificationChannel("app_channel", "App", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** The background service's channel, quieter than the general one. */
    public static NotificationChannel buildSecondChannel() {
        return new NotificationChannel("service_channel", "Service", NotificationManager.IMPORTANCE_LOW);
    }

    /** Makes the channel silent. */
    public static void configureChannel(NotificationChannel channel) {
        channel.setSound(null, null);
    }
}
