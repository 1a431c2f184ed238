/*
 * Routes full-screen interstitial events for many screens through one callback class, where kind
 * decides both the type target is cast to and the reaction. Kind 0 expects an AdLoadCallback, kind
 * 1 a MediationListener, and kinds 2, 4 and 7 the activity itself. Kinds 3, 5, 8 to 11 and 14
 * expect a DialogAdLoadCallback, kinds 6, 12 and 13 an InterstitialLoadCallback wrapping the
 * activity, and kind 15 an ItemAdLoadCallback. A failed show runs the screen's next step at once
 * (open a screen, navigate or finish), a shown ad clears whichever static AdHelper slot or
 * activity field held it, and a dismissal queues follow-up work on the activity's UI thread. A
 * target that does not match its kind ends in ClassCastException at the first cast.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;

import adsdk.MediationAdapterListener;
import adsdk.MediationListener;

import com.google.android.gms.ads.FullScreenContentCallback;

import adapters.ItemAdLoadCallback;

import ads.helper.AdHelper;

import android.app.Dialog;
import android.os.RemoteException;
import android.util.Log;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.cylemex.tracker.numberlocation.finder.ADS.InfoMainActivity;
import com.cylemex.tracker.numberlocation.finder.ADS.OneTimeLangActivity;
import com.cylemex.tracker.numberlocation.finder.ADS.SpleshActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.GuideActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.ToolsActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.CompassNavigatorActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.SatelliteCompassActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.StandardCompassActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.adapter.NormalCompassActivity;
import com.cylemex.tracker.numberlocation.finder.bank_detalis.BankListActivity;

import app.ads.DialogAdLoadCallback;
import app.ads.InterstitialLoadCallback;
import app.tasks.TaskRunner;

import handlers.UiTask;

import java.util.ArrayList;

import com.google.android.gms.ads.mediation.MediationInterstitialListener;

import com.google.android.gms.ads.AdError;
import adsdk.ClientLogger;

/**
 * A single class serves every screen, so adding a screen means picking an unused kind and adding a
 * branch to each of the three callbacks.
 */
public final class AdEventCallback extends FullScreenContentCallback {
    /**
     * Values outside the listed cases fall to the default branches, which do nothing on a failed
     * show, clear interstitialHome on show, and treat target as an ItemAdLoadCallback on
     * dismissal.
     */
    public final int kind;
    /**
     * Never null-checked; a null target throws NullPointerException in the first branch that
     * dereferences it.
     */
    public final Object target;

    /**
     * The adapter argument is not stored, and listener is later cast to MediationListener in the
     * kind 1 branches; a failed show with kind 1 reaches the empty default and does nothing.
     */
    public AdEventCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.kind = 1;
        this.target = listener;
    }

    /**
     * The caller must pair kind with the target type that kind's branches cast to, for example
     * kind 9 with a DialogAdLoadCallback whose activity is a HomeActivity.
     */
    public AdEventCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 1 and anything above 15 do nothing here; every other kind moves the user on without
     * waiting for a dismissal.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (kind) {
            case 0:
                Log.d("TAG", "The ad failed to show.");
                // Opens the same row the load was started for, e.g. position 3 opens
                // source.get(3), after closing the dialog opened for the tap.
                AdLoadCallback a = (AdLoadCallback) target;
                a.dialog.dismiss();
                NumberListAdapter adapter = a.adapter;
                adapter.openDetails((BankEntry) ((ArrayList) adapter.source).get(a.position));
                break;
            case 2:
                Log.d("Pokiyaa", "showadmob The ad failed to show.");
                ((InfoMainActivity) target).loadAdAndNavigate();
                break;
            case 3:
                Log.d("TAG", "The ad failed to show.");
                // Dialog-based kinds close the waiting dialog before leaving the screen, so it
                // does not stay over the next one.
                DialogAdLoadCallback c = (DialogAdLoadCallback) target;
                ((Dialog) c.dialog).dismiss();
                ((InfoMainActivity) c.activity).openHomeActivity();
                break;
            case 4:
                Log.d("Pokiyaa", "showadmob The ad failed to show.");
                ((OneTimeLangActivity) target).loadAdAndNavigate();
                break;
            case 5:
                Log.d("TAG", "The ad failed to show.");
                c = (DialogAdLoadCallback) target;
                ((Dialog) c.dialog).dismiss();
                ((OneTimeLangActivity) c.activity).navigateToNextScreen();
                break;
            case 6:
                // Only this kind logs the error's message.
                Log.d("ORANGEEE", "The ad failed to show." + adError.getMessage());
                // The activity is reached through the wrapper's target field; openNextScreen is
                // static and takes the activity as its argument.
                SpleshActivity s6 = (SpleshActivity) ((InterstitialLoadCallback) target).target;
                SpleshActivity.openNextScreen(s6);
                break;
            case 7:
                Log.d("Pokiyaa", "showadmob The ad failed to show.");
                ((GuideActivity) target).showInterstitialOrHome();
                break;
            case 8:
                Log.d("TAG", "The ad failed to show.");
                c = (DialogAdLoadCallback) target;
                ((Dialog) c.dialog).dismiss();
                ((GuideActivity) c.activity).openHome();
                break;
            case 9:
                Log.d("TAG", "The ad failed to show.");
                c = (DialogAdLoadCallback) target;
                // For kinds 9 to 11 the dialog field carries the destination Class, not a Dialog,
                // and nothing is dismissed before opening it.
                AdHelper.openActivity((HomeActivity) c.activity, (Class) c.dialog);
                break;
            case 10:
                Log.d("TAG", "The ad failed to show.");
                c = (DialogAdLoadCallback) target;
                AdHelper.openActivity((ToolsActivity) c.activity, (Class) c.dialog);
                break;
            case 11:
                Log.d("TAG", "The ad failed to show.");
                c = (DialogAdLoadCallback) target;
                AdHelper.openActivity((CompassNavigatorActivity) c.activity, (Class) c.dialog);
                break;
            case 12:
                Log.d("TAG", "The ad failed to show.");
                SatelliteCompassActivity s12 = (SatelliteCompassActivity) ((InterstitialLoadCallback) target).target;
                // Compass kinds 12 and 13 only close the current screen, with no dialog to
                // dismiss.
                s12.finish();
                break;
            case 13:
                Log.d("TAG", "The ad failed to show.");
                StandardCompassActivity s13 = (StandardCompassActivity) ((InterstitialLoadCallback) target).target;
                s13.finish();
                break;
            case 14:
                Log.d("TAG", "The ad failed to show.");
                c = (DialogAdLoadCallback) target;
                ((Dialog) c.dialog).dismiss();
                ((NormalCompassActivity) c.activity).finish();
                break;
            case 15:
                Log.d("TAG", "The ad failed to show.");
                ItemAdLoadCallback callback = (ItemAdLoadCallback) target;
                // Opens the list item at the position stored when the load began.
                callback.adapter.openItem(callback.position);
                break;
            default:
                break;
        }
    }

    /**
     * Drops the reference to the ad now on screen, so code reading that slot sees no ad:
     * interstitialHome for kinds 0, 10, 11 and default; interstitialOther for 2, 3, 7 and 8;
     * interstitialInter for 4 and 5; interstitialLanguage for 9; the activity's own field for 6,
     * 12, 13 and 14.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0:
                AdHelper.interstitialHome = null;
                Log.d("TAG", "The ad was shown.");
                break;
            case 1:
                MediationListener a1 = (MediationListener) target;
                // getClass() is called only so that a null target fails here with
                // NullPointerException, before the thread check.
                a1.getClass();
                // checkMainThread throws IllegalStateException off the main thread, so this
                // callback must be delivered on the UI thread.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                ClientLogger.debug("Adapter called onAdOpened.");
                // A RemoteException from the adapter listener is logged and swallowed, so the
                // callback still returns normally.
                try {
                    ((MediationAdapterListener) a1.adapterListener).onAdOpened();
                } catch (RemoteException e) {
                    ClientLogger.error("#007 Could not call remote method.", e);
                }
                break;
            case 2:
                AdHelper.interstitialOther = null;
                Log.d("Pokiyaa", "showadmob The ad was shown.");
                break;
            case 3:
                AdHelper.interstitialOther = null;
                Log.d("TAG", "The ad was shown.");
                break;
            case 4:
                AdHelper.interstitialInter = null;
                Log.d("Pokiyaa", "showadmob The ad was shown.");
                break;
            case 5:
                AdHelper.interstitialInter = null;
                Log.d("TAG", "The ad was shown.");
                break;
            case 6:
                SpleshActivity s6 = (SpleshActivity) ((InterstitialLoadCallback) target).target;
                // The splash screen keeps its own ad field rather than an AdHelper slot.
                s6.splashInterstitial = null;
                Log.d("TAG", "The ad was shown.");
                break;
            case 7:
                AdHelper.interstitialOther = null;
                Log.d("Pokiyaa", "showadmob The ad was shown.");
                break;
            case 8:
                AdHelper.interstitialOther = null;
                Log.d("TAG", "The ad was shown.");
                break;
            case 9:
                AdHelper.interstitialLanguage = null;
                Log.d("TAG", "The ad was shown.");
                break;
            case 10:
                AdHelper.interstitialHome = null;
                Log.d("TAG", "The ad was shown.");
                break;
            case 11:
                AdHelper.interstitialHome = null;
                Log.d("TAG", "The ad was shown.");
                break;
            case 12:
                SatelliteCompassActivity s12 = (SatelliteCompassActivity) ((InterstitialLoadCallback) target).target;
                s12.interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                break;
            case 13:
                StandardCompassActivity s13 = (StandardCompassActivity) ((InterstitialLoadCallback) target).target;
                s13.interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                break;
            case 14:
                // Kind 14 reaches the activity through the DialogAdLoadCallback, unlike kinds 12
                // and 13 which go through an InterstitialLoadCallback.
                NormalCompassActivity n = (NormalCompassActivity) ((DialogAdLoadCallback) target).activity;
                n.interstitialAd = null;
                Log.d("TAG", "The ad was shown.");
                break;
            default:
                // Also covers kind 15, which has no case of its own here.
                AdHelper.interstitialHome = null;
                Log.d("TAG", "The ad was shown.");
                break;
        }
    }

    /**
     * Each branch logs, finds the hosting activity from target, and queues a task holding this
     * callback on that activity's UI thread; the task code is fixed per kind, from 11 to 28 for
     * TaskRunner.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                Log.d("TAG", "The ad was dismissed.");
                BankListActivity a = (BankListActivity) ((AdLoadCallback) target).adapter.activity;
                // BackgroundTask with code 1 here, while AdShowCallback uses code 0 for the same
                // list activity.
                a.runOnUiThread(new BackgroundTask(this, 1));
                break;
            case 1:
                MediationListener a1 = (MediationListener) target;
                a1.getClass();
                // Same main-thread rule as onAdShowedFullScreenContent; the adapter listener is
                // told the ad closed, and a RemoteException is again only logged.
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                ClientLogger.debug("Adapter called onAdClosed.");
                try {
                    ((MediationAdapterListener) a1.adapterListener).onAdClosed();
                } catch (RemoteException e) {
                    ClientLogger.error("#007 Could not call remote method.", e);
                }
                break;
            case 2:
                Log.d("Pokiyaa", "showadmob The ad was dismissed.");
                InfoMainActivity b = (InfoMainActivity) target;
                b.runOnUiThread(new TaskRunner(this, 11));
                break;
            case 3:
                Log.d("TAG", "The ad was dismissed.");
                // Dialog-based kinds look up the activity through the DialogAdLoadCallback rather
                // than using target directly.
                b = (InfoMainActivity) ((DialogAdLoadCallback) target).activity;
                b.runOnUiThread(new TaskRunner(this, 12));
                break;
            case 4:
                Log.d("Pokiyaa", "showadmob The ad was dismissed.");
                OneTimeLangActivity o4 = (OneTimeLangActivity) target;
                o4.runOnUiThread(new TaskRunner(this, 13));
                break;
            case 5:
                Log.d("TAG", "The ad was dismissed.");
                o4 = (OneTimeLangActivity) ((DialogAdLoadCallback) target).activity;
                o4.runOnUiThread(new TaskRunner(this, 14));
                break;
            case 6:
                Log.d("ORANGEEE", "The ad was dismissed.");
                SpleshActivity s6 = (SpleshActivity) ((InterstitialLoadCallback) target).target;
                s6.runOnUiThread(new TaskRunner(this, 16));
                break;
            case 7:
                Log.d("Pokiyaa", "showadmob The ad was dismissed.");
                GuideActivity g7 = (GuideActivity) target;
                g7.runOnUiThread(new TaskRunner(this, 18));
                break;
            case 8:
                Log.d("TAG", "The ad was dismissed.");
                g7 = (GuideActivity) ((DialogAdLoadCallback) target).activity;
                g7.runOnUiThread(new TaskRunner(this, 19));
                break;
            case 9:
                Log.d("TAG", "The ad was dismissed.");
                HomeActivity h = (HomeActivity) ((DialogAdLoadCallback) target).activity;
                h.runOnUiThread(new TaskRunner(this, 21));
                break;
            case 10:
                Log.d("TAG", "The ad was dismissed.");
                ToolsActivity t10 = (ToolsActivity) ((DialogAdLoadCallback) target).activity;
                t10.runOnUiThread(new TaskRunner(this, 23));
                break;
            case 11:
                Log.d("TAG", "The ad was dismissed.");
                CompassNavigatorActivity c = (CompassNavigatorActivity) ((DialogAdLoadCallback) target).activity;
                c.runOnUiThread(new TaskRunner(this, 25));
                break;
            case 12:
                Log.d("TAG", "The ad was dismissed.");
                SatelliteCompassActivity s12 = (SatelliteCompassActivity) ((InterstitialLoadCallback) target).target;
                s12.runOnUiThread(new TaskRunner(this, 26));
                break;
            case 13:
                Log.d("TAG", "The ad was dismissed.");
                StandardCompassActivity s13 = (StandardCompassActivity) ((InterstitialLoadCallback) target).target;
                s13.runOnUiThread(new TaskRunner(this, 27));
                break;
            case 14:
                Log.d("TAG", "The ad was dismissed.");
                NormalCompassActivity n = (NormalCompassActivity) ((DialogAdLoadCallback) target).activity;
                n.runOnUiThread(new TaskRunner(this, 28));
                break;
            default:
                Log.d("TAG", "The ad was dismissed.");
                // Covers kind 15; the activity comes from the callback's adapter, and the task is
                // a UiTask with code 4.
                ItemAdLoadCallback callback = (ItemAdLoadCallback) target;
                callback.adapter.activity.runOnUiThread(new UiTask(this, 4));
                break;
        }
    }
}
