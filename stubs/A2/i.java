package A2;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Play services' GooglePlayServicesUtilLight: the notification-cancelled flag. */
public class i {
    public static final AtomicBoolean a = new AtomicBoolean();
}
