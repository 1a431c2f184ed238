// Stand-in for Firebase Remote Config's RemoteConfigComponent (firebase-config).
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigComponent {
    public static final RemoteConfigComponent INSTANCE = new RemoteConfigComponent();

    /** One remote config per namespace. */
    public final Map<String, FirebaseRemoteConfig> configs = new HashMap<>();

    /** The remote config of the namespace, made on first use. */
    public synchronized FirebaseRemoteConfig get(String namespace) {
        return configs.computeIfAbsent(namespace, n -> new FirebaseRemoteConfig());
    }
}
