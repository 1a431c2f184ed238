// Stand-in for FirebaseApp (firebase-common): hands out the remote config component.
package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp instance;

    /** One app per process. */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }

    /** The RemoteConfigComponent for its class, otherwise null. */
    public Object get(Class<?> type) {
        return type == RemoteConfigComponent.class ? RemoteConfigComponent.INSTANCE : null;
    }
}
