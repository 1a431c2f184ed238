package app.analytics;

import android.os.Bundle;

/** The event handler that the measurement service calls (IEventHandlerProxy). */
public interface IEventHandler {
    /** The identity hash of the listener behind the handler. */
    int identityHash();

    /** Hands one event to the listener. */
    void onEvent(long timestamp, Bundle params, String origin, String name);
}
