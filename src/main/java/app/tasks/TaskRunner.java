/*
 * Runs one action, chosen by kind, on the object in target, which each case casts to the type it
 * needs. Kind 0 finishes a TaskDispatcher cancel notification, 17 starts a delegate worker once
 * its constraints are checked, and 5 advances an auto-scroll and reposts itself for the next
 * animation frame. Kinds 1 to 10 also run deferred tasks and jobs and act on drawables,
 * drop-downs, search input, toolbars, bottom sheets and drag helpers. Kinds 11 to 28 reset ad
 * counters in AdHelper, AdCounter and MyApplication1 before moving to another screen or finishing
 * an activity, and 15 picks the splash ad to load. Any kind outside 0 to 28 ends a view
 * transition.
 */
package app.tasks;

import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.cylemex.tracker.numberlocation.finder.ADS.InfoMainActivity;
import com.cylemex.tracker.numberlocation.finder.ADS.OneTimeLangActivity;
import com.cylemex.tracker.numberlocation.finder.ADS.SpleshActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.GuideActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.HomeActivity;
import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.Activity.ToolsActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.CompassNavigatorActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.SatelliteCompassActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.StandardCompassActivity;
import com.cylemex.tracker.numberlocation.finder.Compass.adapter.NormalCompassActivity;

import app.ads.DialogAdLoadCallback;
import app.ads.InterstitialLoadCallback;
import appopen.AppOpenCallback;
import appopen.AppOpenLoader;
import appopen.PendingNavigation;
import background.BackgroundJob;
import callbacks.CallbackRelay;
import com.google.android.gms.ads.appopen.AppOpenAd;
import constraints.ConstraintsTracker;
import counter.AdCounter;
import deferred.DeferredTask;
import androidx.customview.widget.ViewDragHelper;
import drawable.ContainerDrawable;
import com.google.common.util.concurrent.ListenableFuture;
import ads.helper.AdHelper;
import model.WorkSpec;
import queue.QueuedJob;
import scroll.AutoScroller;
import scroll.RampScroller;
import sheet.SettleTracker;
import text.StringUtil;
import transition.TransitionEnd;
import app.ui.AdEventCallback;
import androidx.core.view.ViewCompat;
import widget.DropDownList;
import androidx.appcompat.widget.ActionMenuPresenter;
import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;
import workmanager.WorkManagerCore;

import java.util.Collections;
import java.util.WeakHashMap;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

// A runnable whose action is chosen by kind; target holds the object the action works on.
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run; each of 0 to 28 has its own case, and every other value falls to
     * the default.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast in the chosen case, or run throws ClassCastException.
     */
    public final Object target;

    /**
     * Target comes first and kind second, as in new TaskRunner(this, 0) from
     * TaskDispatcher.onComplete.
     */
    public TaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Starts the delegate worker once its constraints are met, else finishes with failure or retry.
    private final void delegateWork() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        // TextUtils.isEmpty covers both a missing and an empty class name; either ends the work as
        // a FailureResult before any worker is created.
        String delegateClassName = worker.getInputData().b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        if (TextUtils.isEmpty(delegateClassName)) {
            WorkLogger.get().error(ConstraintTrackingWorker.k, "No worker to delegate to.");
            worker.i.j(new FailureResult());
            return;
        }
        // The worker factory builds the delegate from the class name and worker.f; a null result
        // also fails, but is logged at debug level rather than error.
        worker.j = worker.getWorkerFactory().a(worker.getApplicationContext(), delegateClassName, worker.f);
        if (worker.j == null) {
            WorkLogger.get().debug(ConstraintTrackingWorker.k, "No worker to delegate to.");
            worker.i.j(new FailureResult());
            return;
        }
        // The spec is looked up by this worker's id string; without one nothing can be checked, so
        // the work fails.
        WorkSpec workSpec = WorkManagerCore.getInstance(worker.getApplicationContext()).database.specDao().findSpec(worker.getId().toString());
        if (workSpec == null) {
            worker.i.j(new FailureResult());
            return;
        }
        // The tracker is given only this worker's spec, so areConstraintsMet answers for this id
        // alone; unmet constraints ask for a retry rather than failing.
        ConstraintsTracker constraintsTracker = new ConstraintsTracker(worker.getApplicationContext(), worker.getTaskExecutor(), worker);
        constraintsTracker.replace(Collections.singletonList(workSpec));
        if (!constraintsTracker.areConstraintsMet(worker.getId().toString())) {
            WorkLogger.get().debug(ConstraintTrackingWorker.k, StringUtil.concatThree("Constraints not met for delegate ", delegateClassName, ". Requesting retry."));
            worker.i.j(new RetryResult());
            return;
        }
        WorkLogger.get().debug(ConstraintTrackingWorker.k, StringUtil.concat("Constraints met for delegate ", delegateClassName));
        try {
            // startWork runs on the calling thread; the returned future is watched by
            // CallbackRunner kind 10 on the background executor.
            ListenableFuture innerFuture = worker.j.startWork();
            innerFuture.addListener(new CallbackRunner(worker, 10, innerFuture), worker.getBackgroundExecutor());
        } catch (Throwable error) {
            WorkLogger.get().debugFailure(ConstraintTrackingWorker.k, StringUtil.concatThree("Delegated worker ", delegateClassName, " threw exception in startWork."), error);
            // If startWork throws, the result is chosen while holding worker.g: RetryResult when
            // worker.h is set, otherwise FailureResult.
            Object obj = worker.g;
            synchronized (obj) {
                if (worker.h) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.k, "Constraints were unmet, Retrying.");
                    worker.i.j(new RetryResult());
                } else {
                    worker.i.j(new FailureResult());
                }
            }
        }
    }

    public final void run() {
        switch (this.kind) {
            case 0:
                // callback is re-read under the dispatcher's lock at run time, so a cancel after
                // posting but before running means onCanceled is not called; the listener runs
                // with the lock held.
                synchronized (((TaskDispatcher) this.target).lock) {
                    CancelListener listener = (CancelListener) ((TaskDispatcher) this.target).callback;
                    if (listener != null) {
                        listener.onCanceled();
                    }
                }
                return;
            case 1:
                ((DeferredTask) this.target).perform();
                return;
            case 2:
                ContainerDrawable drawable = (ContainerDrawable) this.target;
                // The animation is started before invalidateSelf requests the redraw.
                drawable.animate(true);
                drawable.invalidateSelf();
                return;
            case 3:
                Thread.currentThread();
                BackgroundJob job = (BackgroundJob) this.target;
                job.getClass();
                job.process();
                return;
            case 4:
                ((QueuedJob) this.target).resume();
                return;
            case 5:
                AutoScroller autoScroller = (AutoScroller) this.target;
                // Each pass moves the list by one step and reposts itself; the loop ends by
                // clearing animating and returning without a repost.
                if (autoScroller.animating) {
                    if (autoScroller.needsReset) {
                        // A reset restarts the ramp: start and delta times become now, stopTime -1
                        // means ramp-down has not begun, and stopValue becomes 0.5.
                        autoScroller.needsReset = false;
                        RampScroller rampScroller = autoScroller.scroller;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        rampScroller.startTime = currentAnimationTimeMillis;
                        rampScroller.stopTime = -1;
                        rampScroller.deltaTime = currentAnimationTimeMillis;
                        rampScroller.stopValue = 0.5f;
                    }
                    RampScroller activeScroller = autoScroller.scroller;
                    // Keeps going while ramp-down has not begun or is still within
                    // rampDownDuration of stopTime; e.g. stopTime 1000 and rampDownDuration 500
                    // keep it running until 1500 ms.
                    if (activeScroller.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= activeScroller.stopTime + ((long) activeScroller.rampDownDuration)) {
                        if (autoScroller.shouldAnimate()) {
                            if (autoScroller.needsCancel) {
                                // A single ACTION_CANCEL (action 3) at (0, 0) goes to the target
                                // view before scrolling starts, and the event is recycled right
                                // after.
                                autoScroller.needsCancel = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                autoScroller.target.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            RampScroller deltaScroller = autoScroller.scroller;
                            // A deltaTime of 0 is treated as an unstarted ramp and throws instead
                            // of scrolling.
                            if (deltaScroller.deltaTime != 0) {
                                long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                                float interpolation = deltaScroller.valueAt(currentAnimationTimeMillis2);
                                long elapsed = currentAnimationTimeMillis2 - deltaScroller.deltaTime;
                                // deltaTime moves to now, so the next frame measures only its own
                                // elapsed time.
                                deltaScroller.deltaTime = currentAnimationTimeMillis2;
                                // The step is elapsed time times velocity times 4x − 4x², x being
                                // the ramp value: x = 0.5 gives factor 1, so 16 ms at velocity 2
                                // scrolls by 32, while x = 1 gives 0. The int cast truncates, so
                                // 0.9 becomes 0.
                                int scrollDelta = (int) (elapsed * ((interpolation * 4.0f) + ((-4.0f * interpolation) * interpolation)) * deltaScroller.velocity);
                                autoScroller.listTarget.scrollListBy(scrollDelta);
                                WeakHashMap viewRegistry = ViewCompat.sViewPropertyAnimatorMap;
                                // Reposting on the animation frame keeps the scroll running until
                                // one of the stop checks fails.
                                autoScroller.target.postOnAnimation(this);
                                return;
                            }
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        // When shouldAnimate says no, the loop ends here without a repost.
                        autoScroller.animating = false;
                        return;
                    }
                    autoScroller.animating = false;
                    return;
                }
                return;
            case 6:
                DropDownList dropDownList = (DropDownList) this.target;
                // hoverRunnable is cleared before drawableStateChanged refreshes the drawable
                // state.
                dropDownList.hoverRunnable = null;
                dropDownList.drawableStateChanged();
                return;
            case 7:
                SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // The keyboard is requested only while mHasPendingShowSoftInputRequest is set.
                // Clearing it makes a repeat run do nothing.
                if (searchAutoComplete.mHasPendingShowSoftInputRequest) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                    searchAutoComplete.mHasPendingShowSoftInputRequest = false;
                    return;
                }
                return;
            case 8:
                Toolbar toolbar = (Toolbar) this.target;
                ActionMenuView actionMenuView = toolbar.mMenuView;
                // Shows the overflow menu only when both the menu view and its presenter exist;
                // otherwise nothing happens.
                if (actionMenuView != null) {
                    ActionMenuPresenter presenter = actionMenuView.mPresenter;
                    if (presenter != null) {
                        presenter.showOverflowMenu();
                        return;
                    }
                    return;
                }
                return;
            case 9:
                SettleTracker tracker = (SettleTracker) this.target;
                // posted is cleared first so a new settle can be posted. While the drag helper is
                // still settling, settleTo runs again. Otherwise targetState is applied through
                // setStateInternal, but only while the sheet is settling.
                tracker.posted = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) tracker.owner;
                ViewDragHelper dragHelper = bottomSheetBehavior.viewDragHelper;
                if (dragHelper != null && dragHelper.isSettling()) {
                    tracker.settleTo(tracker.targetState);
                    return;
                } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_SETTLING) {
                    bottomSheetBehavior.setStateInternal(tracker.targetState);
                    return;
                } else {
                    return;
                }
            case 10:
                ((ViewDragHelper) this.target).setDragState(ViewDragHelper.STATE_IDLE);
                return;
            case 11:
                // Counters are reset before leaving the screen. Cases 12, 14 and 19 reach the same
                // target through DialogAdLoadCallback and leave homeClickCount unchanged.
                MyApplication1.skipAppOpenAd = 0;
                AdHelper.homeClickCount = 0;
                Log.d("AdLoader", "loadHomeInter: ");
                ((InfoMainActivity) ((AdEventCallback) this.target).target).openHomeActivity();
                return;
            case 12:
                MyApplication1.skipAppOpenAd = 0;
                DialogAdLoadCallback infoMainCallback = (DialogAdLoadCallback) ((AdEventCallback) this.target).target;
                ((InfoMainActivity) infoMainCallback.activity).openHomeActivity();
                return;
            case 13:
                // Same resets as case 11, then OneTimeLangActivity moves on to its next screen.
                MyApplication1.skipAppOpenAd = 0;
                AdHelper.homeClickCount = 0;
                Log.d("AdLoader", "loadHomeInter: ");
                ((OneTimeLangActivity) ((AdEventCallback) this.target).target).navigateToNextScreen();
                return;
            case 14:
                MyApplication1.skipAppOpenAd = 0;
                DialogAdLoadCallback langCallback = (DialogAdLoadCallback) ((AdEventCallback) this.target).target;
                ((OneTimeLangActivity) langCallback.activity).navigateToNextScreen();
                return;
            case 15:
                SpleshActivity splashActivity = (SpleshActivity) this.target;
                // Each path ends either by starting one ad load or by calling openNextScreen at
                // once: no network, an ads status other than on, or an empty saved unit id all
                // skip the ad.
                if (AdHelper.isNetworkConnected(splashActivity)) {
                    if (AdHelper.getAdsStatus(splashActivity).equalsIgnoreCase("on")) {
                        // If a preference read throws, the value stays empty, which counts like
                        // any value other than true.
                        String isGuide = "";
                        try {
                            isGuide = splashActivity.getSharedPreferences("aa_is_splash_inter", 0).getString("IS_GUIDE", "");
                        } catch (Exception e) {
                        }
                        // With IS_GUIDE true, an interstitial is loaded with the unit id saved
                        // under IS_GUIDE in ads1_inter_splash, and InterstitialLoadCallback kind 2
                        // receives the outcome.
                        if (isGuide.equalsIgnoreCase("true")) {
                            String splashUnitId = "";
                            try {
                                splashUnitId = splashActivity.getSharedPreferences("ads1_inter_splash", 0).getString("IS_GUIDE", "");
                            } catch (Exception e2) {
                            }
                            if (!splashUnitId.equals("")) {
                                AdRequest.Builder config = new AdRequest.Builder(2);
                                AdRequest loadRequest = new AdRequest(config);
                                String unitId = "";
                                // The load is logged as an analytics event before the request
                                // starts.
                                AdHelper.logAnalyticsEvent(splashActivity, "Load_Splash_inter", "SpleshActivity", "Load_Splash_inter");
                                try {
                                    unitId = splashActivity.getSharedPreferences("ads1_inter_splash", 0).getString("IS_GUIDE", "");
                                } catch (Exception e3) {
                                }
                                // This case returns right after starting the load, so what happens
                                // next is up to the load callback.
                                InterstitialAd.load(splashActivity, unitId, loadRequest, new InterstitialLoadCallback(splashActivity, 2));
                                return;
                            }
                            SpleshActivity.openNextScreen(splashActivity);
                            return;
                        } else if (Build.VERSION.SDK_INT >= 29) {
                            // appOpenLoader is static on SpleshActivity and is built from
                            // SpleshActivity.instance, not from the activity in target.
                            if (SpleshActivity.appOpenLoader == null) {
                                SpleshActivity.appOpenLoader = new AppOpenLoader(SpleshActivity.instance);
                            }
                            AppOpenLoader appOpenLoader = SpleshActivity.appOpenLoader;
                            // CallbackRelay kind 28 wraps this runnable and goes into a new
                            // AppOpenCallback, which replaces any earlier callback on the loader
                            // before the load starts.
                            CallbackRelay relay = new CallbackRelay(this, 28);
                            appOpenLoader.getClass();
                            appOpenLoader.callback = new AppOpenCallback(appOpenLoader, relay);
                            Log.d("ORANGEE", "fetchAd: ");
                            Log.d("NPA", "false");
                            AdRequest.Builder config2 = new AdRequest.Builder(2);
                            AdRequest loadRequest2 = new AdRequest(config2);
                            // The load uses the loader's context and its newly set callback, so
                            // the next step waits on that callback.
                            AppOpenAd.load(appOpenLoader.context, "ca-app-pub-0000000000000000/0000000000", loadRequest2, appOpenLoader.callback);
                            return;
                        } else {
                            SpleshActivity.openNextScreen(splashActivity);
                            return;
                        }
                    }
                    SpleshActivity.openNextScreen(splashActivity);
                    return;
                }
                SpleshActivity.openNextScreen(splashActivity);
                return;
            case 16:
                AdCounter.backCount = 0;
                AdCounter.clickCount = 0;
                // backCount and clickCount are cleared before the next screen opens.
                SpleshActivity.openNextScreen((SpleshActivity) ((InterstitialLoadCallback) ((AdEventCallback) this.target).target).target);
                return;
            case 17:
                delegateWork();
                return;
            case 18:
                // Same resets as case 11, then GuideActivity opens home.
                MyApplication1.skipAppOpenAd = 0;
                AdHelper.homeClickCount = 0;
                Log.d("AdLoader", "loadHomeInter: ");
                ((GuideActivity) ((AdEventCallback) this.target).target).openHome();
                return;
            case 19:
                MyApplication1.skipAppOpenAd = 0;
                DialogAdLoadCallback guideCallback = (DialogAdLoadCallback) ((AdEventCallback) this.target).target;
                ((GuideActivity) guideCallback.activity).openHome();
                return;
            case 20:
                // Home navigation resets AdHelper.homeClickCount, while cases 22 to 25 reset
                // AdCounter.clickCount instead; no further interstitial is loaded here.
                AdHelper.homeClickCount = 0;
                MyApplication1.skipAppOpenAd = 0;
                Log.d("AdLoader", "loadHomeInter: ");
                PendingNavigation homeNavigation = (PendingNavigation) this.target;
                // PendingNavigation supplies both the HomeActivity to start from and the class to
                // open.
                AdHelper.startActivityClearTop((HomeActivity) homeNavigation.activity, (Class) homeNavigation.targetClass);
                return;
            case 21:
                AdHelper.homeClickCount = 0;
                MyApplication1.skipAppOpenAd = 0;
                DialogAdLoadCallback homeCallback = (DialogAdLoadCallback) ((AdEventCallback) this.target).target;
                // In the dialog path, the class to open is read from the callback's dialog field.
                AdHelper.startActivityClearTop((HomeActivity) homeCallback.activity, (Class) homeCallback.dialog);
                return;
            case 22:
                AdCounter.clickCount = 0;
                MyApplication1.skipAppOpenAd = 0;
                Log.d("AdLoader", "loadHomeInter: ");
                PendingNavigation toolsNavigation = (PendingNavigation) this.target;
                // loadInterOther is called on the activity being left before the next one starts.
                AdHelper.loadInterOther((ToolsActivity) toolsNavigation.activity);
                AdHelper.startActivityClearTop((ToolsActivity) toolsNavigation.activity, (Class) toolsNavigation.targetClass);
                return;
            case 23:
                AdCounter.clickCount = 0;
                MyApplication1.skipAppOpenAd = 0;
                AdEventCallback toolsEvent = (AdEventCallback) this.target;
                // Same steps as case 22, but reached through DialogAdLoadCallback, whose dialog
                // field holds the class to open.
                AdHelper.loadInterOther((ToolsActivity) ((DialogAdLoadCallback) toolsEvent.target).activity);
                DialogAdLoadCallback toolsCallback = (DialogAdLoadCallback) toolsEvent.target;
                AdHelper.startActivityClearTop((ToolsActivity) toolsCallback.activity, (Class) toolsCallback.dialog);
                return;
            case 24:
                AdCounter.clickCount = 0;
                MyApplication1.skipAppOpenAd = 0;
                Log.d("AdLoader", "loadHomeInter: ");
                PendingNavigation compassNavigation = (PendingNavigation) this.target;
                // Same order as case 22 for CompassNavigatorActivity: load the next interstitial,
                // then start the target class.
                AdHelper.loadInterOther((CompassNavigatorActivity) compassNavigation.activity);
                AdHelper.startActivityClearTop((CompassNavigatorActivity) compassNavigation.activity, (Class) compassNavigation.targetClass);
                return;
            case 25:
                AdCounter.clickCount = 0;
                MyApplication1.skipAppOpenAd = 0;
                AdEventCallback compassEvent = (AdEventCallback) this.target;
                AdHelper.loadInterOther((CompassNavigatorActivity) ((DialogAdLoadCallback) compassEvent.target).activity);
                DialogAdLoadCallback compassCallback = (DialogAdLoadCallback) compassEvent.target;
                AdHelper.startActivityClearTop((CompassNavigatorActivity) compassCallback.activity, (Class) compassCallback.dialog);
                return;
            case 26:
                // adReady is cleared together with both counters before the activity finishes.
                // Cases 27 and 28 do the same.
                AdCounter.adReady = false;
                AdCounter.backCount = 0;
                AdCounter.clickCount = 0;
                ((SatelliteCompassActivity) ((InterstitialLoadCallback) ((AdEventCallback) this.target).target).target).finish();
                return;
            case 27:
                AdCounter.adReady = false;
                AdCounter.backCount = 0;
                AdCounter.clickCount = 0;
                ((StandardCompassActivity) ((InterstitialLoadCallback) ((AdEventCallback) this.target).target).target).finish();
                return;
            case 28:
                AdCounter.adReady = false;
                AdCounter.backCount = 0;
                AdCounter.clickCount = 0;
                // Unlike cases 26 and 27, the activity comes from a DialogAdLoadCallback rather
                // than an InterstitialLoadCallback.
                DialogAdLoadCallback normalCompassCallback = (DialogAdLoadCallback) ((AdEventCallback) this.target).target;
                ((NormalCompassActivity) normalCompassCallback.activity).finish();
                return;
            default:
                // Reached for 29 and any other kind outside 0 to 28; the container ends the view's
                // transition before signal.complete() is called.
                TransitionEnd transitionEnd = (TransitionEnd) this.target;
                transitionEnd.container.endViewTransition(transitionEnd.view);
                transitionEnd.signal.complete();
                return;
        }
    }
}
