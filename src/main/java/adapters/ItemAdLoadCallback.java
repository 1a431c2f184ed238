package adapters;

import android.util.Log;

import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;

import ads.helper.AdHelper;
import app.ui.AdEventCallback;
import ui.SimInfoAdapter;
import androidx.lifecycle.Lifecycle;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Load callback of the interstitial requested when a SIM carrier tile is tapped
 * (ListItemClickListener): the ad is shown while the screen is started and the tile opens when it
 * closes (AdEventCallback kind 15); with no ad the tile opens at once.
 */
public final class ItemAdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final SimInfoAdapter adapter;
    public final int position;

    public ItemAdLoadCallback(SimInfoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /** Keeps the ad in the "other" slot, shows it while the screen is started, and listens to it. */
    @Override
    public final void onAdLoaded(Object ad) {
        AdHelper.interstitialHome = (InterstitialAd) ad;
        if (adapter.activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            // Set before the ad shows, so its close does not bring the app-open ad.
            MyApplication1.skipAppOpenAd = 1;
            AdHelper.interstitialHome.show(adapter.activity);
        }
        AdHelper.interstitialHome.setFullScreenContentCallback(new AdEventCallback(this, 15));
    }

    /** No ad: the slot is emptied and the tapped carrier opens. */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("ItemAdLoadCallback", "onAdFailedToLoad: " + error.getMessage());
        AdHelper.interstitialHome = null;
        adapter.openItem(position);
    }
}
