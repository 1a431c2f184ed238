// Stand-in for FirebaseRemoteConfig (firebase-config). Remote Config is a server, so this
// replacement keeps the values itself: a fetch reads "key=value" lines from the file named by the system
// property "remote.config" (no property or no file: nothing is fetched), and activate makes them current.
package com.google.firebase.remoteconfig;

import android.util.Log;
import app.tasks.TaskCompletion;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    /** The system property naming the file that a fetch reads. */
    public static final String PROPERTY = "remote.config";

    /** A direct executor, so the settings task runs at once. */
    public final Executor executor = Runnable::run;
    /** The current (activated) values. */
    public final Map<String, String> values = new HashMap<>();

    /**
     * Fetches, then activates. Returns a completed task whose result is TRUE when
     * values were activated and FALSE when nothing was fetched.
     */
    public TaskCompletion fetchAndActivate() {
        Map<String, String> fetched = fetch();
        if (fetched != null) {
            values.clear();
            values.putAll(fetched);
        }
        TaskCompletion task = new TaskCompletion();
        task.setResult(fetched != null);
        return task;
    }

    /** The current value of the key, or "". */
    public String getString(String key) {
        return values.getOrDefault(key, "");
    }

    /** Reads the key=value lines of the property's file (split at the first '='), or null when there is none. */
    private static Map<String, String> fetch() {
        String path = System.getProperty(PROPERTY);
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        Map<String, String> read = new HashMap<>();
        try (BufferedReader in = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = in.readLine()) != null) {
                int eq = line.indexOf('=');
                if (eq > 0) {
                    read.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (IOException e) {
            Log.w("RemoteConfig", "Fetch failed: " + path, e);
            return null;
        }
        return read;
    }
}
