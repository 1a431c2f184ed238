/*
 * Contract that builds a StatusInfo from a context, a string and a SettingsReader.
 */
package app.status;

import android.content.Context;

public interface StatusResolver {
    StatusInfo resolve(Context context, String n, SettingsReader reader);
}
