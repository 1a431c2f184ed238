/*
 * Contract for reading integer settings by name, with one variant that also takes a boolean
 * default flag.
 */
package app.status;

import android.content.Context;

public interface SettingsReader {
    int getInt(Context context, String name);
    int getIntWithFlag(Context context, String key, boolean defaultFlag);
}
