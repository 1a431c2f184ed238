/*
 * Loads an interstitial for a tapped row of the bank list and then leads on to that row's details.
 * On failure it clears AdHelper.interstitialHome, closes the dialog and opens the details right
 * away. On success it stores the ad in that static slot, closes the dialog and shows the ad only
 * when the list screen is started.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;

import android.app.Dialog;

import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.bank_detalis.BankListActivity;

import ads.helper.AdHelper;

import java.util.ArrayList;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdLoadCallback extends com.google.android.gms.ads.AdLoadCallback {
    public final NumberListAdapter adapter;
    public final Dialog dialog;
    public final int position;

    public AdLoadCallback(NumberListAdapter adapter, Dialog dialog, int position) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdHelper.interstitialHome = null;
        this.dialog.dismiss();
        NumberListAdapter a = this.adapter;
        a.openDetails((BankEntry) ((ArrayList) a.source).get(this.position));
    }

    @Override
    public void onAdLoaded(Object interstitialAd) {
        AdHelper.interstitialHome = (InterstitialAd) interstitialAd;
        this.dialog.dismiss();
        NumberListAdapter a = this.adapter;
        // Show the ad only while the list screen is at least started
        if (((BankListActivity) a.activity).getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            MyApplication1.skipAppOpenAd = 1;
            AdHelper.interstitialHome.show((BankListActivity) a.activity);
        }
        // Set even when the screen was not started and the ad stayed unshown; kind 0 later reads
        // adapter, dialog and position from this object.
        AdHelper.interstitialHome.setFullScreenContentCallback(new AdEventCallback(this, 0));
    }
}
