package handlers;

import android.util.Log;

import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;

import adapters.ItemAdLoadCallback;
import ads.helper.AdHelper;
import app.ui.AdEventCallback;
import app.ui.AdShowCallback;
import counter.AdCounter;
import ui.SimInfoAdapter;

/**
 * Runs on the SIM screen's UI thread after a list interstitial closed: resets the click count,
 * lets the app-open ad show again, preloads the next interstitial and opens the tapped carrier.
 */
public final class UiTask implements Runnable {
    public final Object payload;
    public final int kind;

    public UiTask(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SimInfoAdapter adapter;
        int index;
        switch (kind) {
            // 3: a held interstitial closed (AdShowCallback); its owner is the adapter.
            case 3: {
                AdShowCallback callback = (AdShowCallback) payload;
                adapter = (SimInfoAdapter) callback.owner;
                index = callback.index;
                break;
            }
            // 4: a freshly loaded interstitial closed (AdEventCallback of an ItemAdLoadCallback).
            case 4:
            default: {
                ItemAdLoadCallback callback = (ItemAdLoadCallback) ((AdEventCallback) payload).target;
                adapter = callback.adapter;
                index = callback.position;
                break;
            }
        }
        AdCounter.clickCount = 0;
        MyApplication1.skipAppOpenAd = 0;
        Log.d("AdFlow", "loadHomeInter: ");
        AdHelper.loadHomeInterstitial(adapter.activity);
        adapter.openItem(index);
    }
}
