/*
 * AdListener whose role is set by its constructor. The MediationBannerLoader constructor makes
 * variant 2, which on load or failure fetches AdManagerInfo from the loader's adManager, hands it
 * to the loader's listener, then forwards the event to an optional delegate listener. The two
 * layout constructors make variants 0 and 1, which log and hide banner views, and in them the
 * wrapped, lock and delegate fields hold layouts instead. Every delegate read in variant 2 happens
 * inside synchronized(lock); variants 0 and 1 never synchronize, so their FrameLayout is never
 * used as a monitor.
 */
package app.ads;

import adsdk.MediationListener;

import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import adsdk.AdManager;
import adsdk.AdManagerInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;
import adsdk.ClientLogger;
import adsdk.MediationBannerLoader;

public final class BannerAdWrapper extends AdListener {
    // 0 and 1 hide banner views, 2 forwards events to the delegate listener
    public final int variant;
    /**
     * Holds the MediationBannerLoader in variant 2 and the RelativeLayout in variants 0 and 1.
     */
    public final Object wrapped;
    /**
     * Holds a private monitor object in variant 2 and the FrameLayout in variants 0 and 1.
     */
    public final Object lock;
    /**
     * In variant 2 this is an AdListener that stays null until assigned from outside, and
     * forwarding is skipped while it is null. In variants 0 and 1 it is the LinearLayout.
     */
    public Object delegate;

    public BannerAdWrapper(MediationBannerLoader wrapped) {
        super();
        // The lock is created here, before any callback can run, because variant 2 synchronizes on
        // it in every forwarding path.
        this.variant = 2;
        this.wrapped = wrapped;
        this.lock = new Object();
    }

    private final void doNothing() {
    }

    private final void ignore() {
    }

    private final void skip() {
    }

    private final void pass() {
    }

    private final void idle() {
    }

    private final void noOp() {
    }

    @Override
    public final void a() {
        switch (variant) {
            case 0:
                return;
            case 1:
                return;
            default:
                synchronized (this.lock) {
                    AdListener delegateAd = (AdListener) this.delegate;
                    if (delegateAd != null) {
                        delegateAd.a();
                    }
                    return;
                }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (variant) {
            case 0:
                // Variant 0 hides all three views; variant 1 below hides the same three in another
                // order, with the same result.
                Log.d("ORCHID", "BigBanner_ID1 onAdFailedToLoad: " + error.getMessage());
                ((FrameLayout) this.lock).setVisibility(View.GONE);
                ((LinearLayout) this.delegate).setVisibility(View.GONE);
                ((RelativeLayout) this.wrapped).setVisibility(View.GONE);
                return;
            case 1:
                Log.d("ORCHID", "SmallBanner_ID1 onAdFailedToLoad: " + error.getMessage());
                ((FrameLayout) this.lock).setVisibility(View.GONE);
                ((RelativeLayout) this.wrapped).setVisibility(View.GONE);
                ((LinearLayout) this.delegate).setVisibility(View.GONE);
                return;
            default:
                // The loader's listener must be non-null here, since receiveInfo is called on it
                // unconditionally and a null would throw NullPointerException.
                MediationBannerLoader loader = (MediationBannerLoader) this.wrapped;
                MediationListener listener = (MediationListener) loader.listener;
                AdManager manager = (AdManager) loader.adManager;
                // info stays null when the loader has no adManager or when getInfo throws
                // RemoteException, and that null is still passed to receiveInfo.
                AdManagerInfo info = null;
                if (manager != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        info = manager.getInfo();
                    } catch (RemoteException e) {
                        ClientLogger.error("#007 Could not call remote method.", e);
                    }
                }
                // The listener receives the info before the delegate hears of the failure.
                listener.receiveInfo(info);
                synchronized (this.lock) {
                    AdListener delegateAd = (AdListener) this.delegate;
                    if (delegateAd != null) {
                        delegateAd.onAdFailedToLoad(error);
                    }
                    return;
                }
        }
    }

    @Override
    public void c() {
        switch (variant) {
            // Unlike the other callbacks, c() names variant 2 explicitly and sends variants 0 and
            // 1 to the default branch, which returns without doing anything.
            case 2:
                synchronized (this.lock) {
                    AdListener delegateAd = (AdListener) this.delegate;
                    if (delegateAd != null) {
                        delegateAd.c();
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (variant) {
            case 0:
                // On load only the FrameLayout is hidden; the LinearLayout and RelativeLayout keep
                // their visibility.
                Log.d("ORCHID", "BigBanner_ID1 onAdLoaded: ");
                ((FrameLayout) this.lock).setVisibility(View.GONE);
                return;
            case 1:
                Log.d("ORCHID", "SmallBanner_ID1 onAdLoaded: ");
                ((FrameLayout) this.lock).setVisibility(View.GONE);
                return;
            default:
                MediationBannerLoader loader = (MediationBannerLoader) this.wrapped;
                MediationListener listener = (MediationListener) loader.listener;
                AdManager manager = (AdManager) loader.adManager;
                AdManagerInfo info = null;
                if (manager != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        info = manager.getInfo();
                    } catch (RemoteException e) {
                        ClientLogger.error("#007 Could not call remote method.", e);
                    }
                }
                // Same order as the failure path: the info goes to the listener first, then
                // onAdLoaded goes to the delegate.
                listener.receiveInfo(info);
                synchronized (this.lock) {
                    AdListener delegateAd = (AdListener) this.delegate;
                    if (delegateAd != null) {
                        delegateAd.onAdLoaded();
                    }
                    return;
                }
        }
    }

    @Override
    public final void i() {
        switch (variant) {
            case 0:
                return;
            case 1:
                return;
            default:
                synchronized (this.lock) {
                    AdListener delegateAd = (AdListener) this.delegate;
                    if (delegateAd != null) {
                        delegateAd.i();
                    }
                    return;
                }
        }
    }

    @Override
    public final void onAdClicked() {
        switch (variant) {
            case 0:
                return;
            case 1:
                return;
            default:
                synchronized (this.lock) {
                    AdListener delegateAd = (AdListener) this.delegate;
                    if (delegateAd != null) {
                        delegateAd.onAdClicked();
                    }
                    return;
                }
        }
    }

    /**
     * Passing the LinearLayout before the RelativeLayout selects variant 0, and the constructor
     * below takes them in the opposite order to select variant 1. The argument order therefore
     * decides only which log message the callbacks write; the views hidden are the same.
     */
    public BannerAdWrapper(FrameLayout frameLayout, LinearLayout linearLayout, RelativeLayout relativeLayout) {
        super();
        this.variant = 0;
        this.lock = frameLayout;
        this.delegate = linearLayout;
        this.wrapped = relativeLayout;
    }

    public BannerAdWrapper(FrameLayout frameLayout, RelativeLayout relativeLayout, LinearLayout linearLayout) {
        super();
        this.variant = 1;
        this.lock = frameLayout;
        this.wrapped = relativeLayout;
        this.delegate = linearLayout;
    }
}
