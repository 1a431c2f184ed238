package events;

import android.os.Bundle;

/** Stand-in for the measurement SDK's OnEventListener, handed in by the SDK's user. */
public interface AppEventListener {
    void onEvent(long timestamp, Bundle params, String origin, String name);
}
