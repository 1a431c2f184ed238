package com.google.android.gms.common;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for Play services' GooglePlayServicesUtilLight: the notification-cancelled flag. */
public class GooglePlayServicesUtilLight {
    public static final AtomicBoolean sCanceledAvailabilityNotification = new AtomicBoolean();
}
