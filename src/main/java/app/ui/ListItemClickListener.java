/*
 * Handles taps on list rows for one of two adapters chosen by mode, and decides whether an
 * interstitial ad comes before the row opens. Each tap raises the shared static
 * AdCounter.clickCount. Below the configured threshold the row opens at once. At or above it, a
 * preloaded home interstitial is shown with a callback attached; otherwise the listener opens the
 * row directly, or loads an interstitial with a callback when online, ads are "on" and an ad unit
 * ID is set. The counter is reset to 0 by the kind 0 and 1 branches of BackgroundTask, not here.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;

import androidx.recyclerview.widget.RecyclerView;

import ads.helper.AdHelper;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.SimInfo.SimInfoActivity;
import com.cylemex.tracker.numberlocation.finder.bank_detalis.BankListActivity;

import counter.AdCounter;

import adapters.ItemAdLoadCallback;
import ui.SimInfoAdapter;

import java.util.ArrayList;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

// Counts list clicks; once the configured threshold is reached an interstitial is shown before the item opens.
public final class ListItemClickListener implements View.OnClickListener {
    /**
     * Mode 0 casts owner to NumberListAdapter, and any other value casts it to SimInfoAdapter.
     */
    public final int mode;
    public final RecyclerView.Adapter owner;
    /**
     * Index into the NumberListAdapter's source list in mode 0, and the argument passed to
     * openItem() otherwise.
     */
    public final int position;

    public ListItemClickListener(RecyclerView.Adapter owner, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // The counter is incremented before the comparison. With a threshold of 3, taps
                // one and two open the entry and the third enters the ad path.
                int i = AdCounter.clickCount + 1;
                AdCounter.clickCount = i;
                NumberListAdapter adapter = (NumberListAdapter) this.owner;
                if (i >= AdHelper.getAdsClickNo((BankListActivity) adapter.activity)) {
                    if (AdHelper.interstitialHome != null) {
                        BankListActivity activity = (BankListActivity) adapter.activity;
                        AdHelper.logAnalyticsEvent(activity, "Show_Inter_BanklistAdapter", "BankList_Adapter", "Show_Inter_BanklistAdapter");
                        // The ad is shown only when the activity is at least STARTED. The content
                        // callback is still attached, and the method returns without opening the
                        // entry, when the activity is below STARTED.
                        if (activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                            MyApplication1.skipAppOpenAd = 1;
                            AdHelper.interstitialHome.show(activity);
                        }
                        AdHelper.interstitialHome.setFullScreenContentCallback(new AdShowCallback(adapter, this.position, 0));
                        return;
                    }
                    BankListActivity activity = (BankListActivity) adapter.activity;
                    // Offline taps open the entry directly and leave the counter unreset, so the
                    // next tap reaches the ad path again.
                    if (!AdHelper.isNetworkConnected(activity)) {
                        adapter.openDetails((BankEntry) ((ArrayList) adapter.source).get(this.position));
                        return;
                    }
                    if (AdHelper.getAdsStatus(activity).equalsIgnoreCase("on")) {
                        if (!AdHelper.getInterOtherAdUnitId(activity).equals("")) {
                            // A non-cancelable loading dialog with a transparent background and
                            // wrap-content size stays up while the ad loads. It is handed to
                            // AdLoadCallback together with the adapter and position.
                            Dialog dialog = new Dialog(activity);
                            dialog.setContentView(LayoutInflater.from(activity).inflate(2131558455, null));
                            dialog.setCancelable(false);
                            dialog.show();
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            dialog.getWindow().setLayout(-2, -2);
                            AdRequest.Builder requestBuilder = new AdRequest.Builder(2);
                            AdRequest request = new AdRequest(requestBuilder);
                            InterstitialAd.load(activity, AdHelper.getInterOtherAdUnitId(activity), request, new AdLoadCallback(adapter, dialog, this.position));
                            return;
                        }
                        adapter.openDetails((BankEntry) ((ArrayList) adapter.source).get(this.position));
                        return;
                    } else {
                        adapter.openDetails((BankEntry) ((ArrayList) adapter.source).get(this.position));
                        return;
                    }
                } else {
                    adapter.openDetails((BankEntry) ((ArrayList) adapter.source).get(this.position));
                    return;
                }
            }
            default: {
                // Same flow as mode 0 for SimInfoAdapter. The differences are that no loading
                // dialog is shown, ItemAdLoadCallback handles the load, and rows open through
                // openItem(position).
                int clicks = AdCounter.clickCount + 1;
                AdCounter.clickCount = clicks;
                SimInfoAdapter simInfoAdapter = (SimInfoAdapter) this.owner;
                if (clicks >= AdHelper.getAdsClickNo(simInfoAdapter.activity)) {
                    if (AdHelper.interstitialHome != null) {
                        SimInfoActivity activity = simInfoAdapter.activity;
                        AdHelper.logAnalyticsEvent(activity, "Show_Inter_ItemAdapter", "ItemAdapter", "Show_Inter_ItemAdapter");
                        // As in mode 0, the ad is shown only from STARTED or later, but the
                        // callback is attached either way.
                        if (activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                            MyApplication1.skipAppOpenAd = 1;
                            AdHelper.interstitialHome.show(activity);
                        }
                        AdHelper.interstitialHome.setFullScreenContentCallback(new AdShowCallback(simInfoAdapter, this.position, 1));
                        return;
                    }
                    SimInfoActivity activity = simInfoAdapter.activity;
                    if (!AdHelper.isNetworkConnected(activity)) {
                        simInfoAdapter.openItem(this.position);
                        return;
                    } else if (AdHelper.getAdsStatus(activity).equalsIgnoreCase("on")) {
                        if (!AdHelper.getInterOtherAdUnitId(activity).equals("")) {
                            AdRequest.Builder requestBuilder = new AdRequest.Builder(2);
                            AdRequest request = new AdRequest(requestBuilder);
                            InterstitialAd.load(activity, AdHelper.getInterOtherAdUnitId(activity), request, new ItemAdLoadCallback(simInfoAdapter, this.position));
                            return;
                        }
                        simInfoAdapter.openItem(this.position);
                        return;
                    } else {
                        simInfoAdapter.openItem(this.position);
                        return;
                    }
                } else {
                    simInfoAdapter.openItem(this.position);
                    return;
                }
            }
        }
    }
}
