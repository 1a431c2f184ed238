// Stand-in for Firebase Remote Config's setConfigSettingsAsync callable (firebase-config).
package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import java.util.concurrent.Callable;

public final class SettingsTask implements Callable<Object> {
    public SettingsTask(FirebaseRemoteConfig config, int kind, FirebaseRemoteConfigSettings settings) {
    }

    /** The settings (fetch timeout and interval) mean nothing to the stand-in's file fetch, so none are kept. */
    @Override
    public Object call() {
        return null;
    }
}
