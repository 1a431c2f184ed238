// Stand-in for the ad SDK's remote on-complete listener.
package adsdk;

import java.util.List;

public abstract class RemoteCompleteListener {
    /** Gets the loaded items. */
    public abstract void onComplete(List items);
}
