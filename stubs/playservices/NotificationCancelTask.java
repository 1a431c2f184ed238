package playservices;

import android.content.Context;

/** Stand-in for Play services' availability-notification holder: the task that cancels the notification. */
public class NotificationCancelTask {
    public com.google.android.gms.common.GoogleApiAvailabilityLight d;
    public Context c;
}
