package app.analytics;

import android.os.Bundle;

/**
 * The event handler that the measurement service calls (IEventHandlerProxy). The proxy spells the
 * two calls getEventCount and sendEvent; each pair is one call.
 */
public interface IEventHandler {
    /** The identity hash of the listener behind the handler; an implementer overrides this or getEventCount. */
    default int identityHash() {
        return getEventCount();
    }

    /** Hands one event to the listener; an implementer overrides this or sendEvent. */
    default void onEvent(long timestamp, Bundle params, String origin, String name) {
        sendEvent(timestamp, params, origin, name);
    }

    default int getEventCount() {
        return identityHash();
    }

    default void sendEvent(long timestamp, Bundle params, String origin, String name) {
        onEvent(timestamp, params, origin, name);
    }
}
