/*
 * Copies the log session id from an audio config's session onto an AudioTrack, leaving the track
 * untouched when that id equals LogSessionId.LOG_SESSION_ID_NONE.
 */
package ads.component;

import android.media.AudioTrack;
import android.media.metrics.LogSessionId;

public abstract class LogSessionUtil {
    public static void setLogSessionId(AudioTrack audioTrack, AudioConfig config) {
        Session session = config.session;
        LogSessionId logSessionId = session.logSessionId;
        if (logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
            return;
        }
        audioTrack.setLogSessionId(logSessionId);
    }
}
