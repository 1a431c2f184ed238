package ads.component;

import android.media.metrics.LogSessionId;

/** Holder of a metrics log session id (API 31+). */
public final class Session {
    public LogSessionId logSessionId;
}
