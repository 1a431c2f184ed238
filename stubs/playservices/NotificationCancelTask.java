package playservices;

import android.content.Context;

/** Stand-in for Play services' availability-notification holder: the task that cancels the notification. */
public class NotificationCancelTask {
    public A2.g_2 d;
    public Context c;
}
