// Stand-in for Google's User Messaging Platform entry point (user-messaging-platform).
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    /** One consent information per process. */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (ConsentInformation.instance == null) {
            ConsentInformation.instance = new ConsentInformation();
        }
        return ConsentInformation.instance;
    }
}
