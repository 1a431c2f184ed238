/*
 * Handles show events for an interstitial launched straight from a list row, with no dialog
 * involved. A failed show opens the row at index directly, a shown ad clears
 * AdHelper.interstitialHome for both kinds, and a dismissal queues a task holding this callback on
 * the owning activity's UI thread.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.FullScreenContentCallback;

import ui.SimInfoAdapter;

import ads.helper.AdHelper;

import android.util.Log;

import com.cylemex.tracker.numberlocation.finder.bank_detalis.BankListActivity;

import handlers.UiTask;

import java.util.ArrayList;

import com.google.android.gms.ads.AdError;

/**
 * Show callbacks for an interstitial opened from a list row. Kind 0 means owner is a
 * NumberListAdapter; any other kind means a SimInfoAdapter.
 */
public final class AdShowCallback extends FullScreenContentCallback {
    /**
     * Cast to the concrete adapter per kind, so a mismatched kind throws ClassCastException.
     */
    public final RecyclerView.Adapter owner;
    /**
     * Row position, e.g. index 2 opens source.get(2) for kind 0 or openItem(2) otherwise.
     */
    public final int index;
    public final int kind;

    public AdShowCallback(RecyclerView.Adapter owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0:
                Log.d("SANU", "showadmob The ad failed to show.");
                NumberListAdapter a = (NumberListAdapter) owner;
                a.openDetails((BankEntry) ((ArrayList<BankEntry>) a.source).get(index));
                break;
            default:
                Log.d("SANU", "showadmob The ad failed to show.");
                ((SimInfoAdapter) owner).openItem(index);
                break;
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0:
                AdHelper.interstitialHome = null;
                Log.d("SANU", "showadmob The ad was shown.");
                break;
            default:
                AdHelper.interstitialHome = null;
                Log.d("SANU", "showadmob The ad was shown.");
                break;
        }
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                Log.d("SANU", "showadmob The ad was dismissed.");
                BankListActivity a = (BankListActivity) ((NumberListAdapter) owner).activity;
                // BackgroundTask code 0 here, while AdEventCallback kind 0 uses code 1 for the
                // same activity.
                a.runOnUiThread(new BackgroundTask(this, 0));
                break;
            default:
                Log.d("SANU", "showadmob The ad was dismissed.");
                ((SimInfoAdapter) owner).activity.runOnUiThread(new UiTask(this, 3));
                break;
        }
    }
}
