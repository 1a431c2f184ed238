/*
 * Runs one of many unrelated small jobs, chosen by the integer kind and applied to the object held
 * in payload. Constructors fix kind and payload, and run() switches on kind. Each branch casts
 * payload to the type it expects and returns on its own. The jobs cover list-item ad flows,
 * LiveData and Room invalidation dispatch, RecyclerView animation scheduling, app set ID expiry,
 * realtime config fetching, measurement upload setup and stubbed ad listeners. Two private helpers
 * hold the longer LiveData and Room logic so that run() can delegate to them.
 */
package app.ui;

import androidx.appcompat.app.AlertDialog;
import playservices.ClientConnection;
import playservices.SignInCoordinator;
import playservices.NotificationCancelTask;
import playservices.DialogTaskArgument;

import remoteconfig.RealtimeConnectContinuation;
import remoteconfig.RealtimeRetryContinuation;

import adsdk.RemoteCompleteListener;
import adsdk.RemoteAdLoadListener;
import measurementsdk.LifecycleCallbackHolder;
import measurementsdk.SessionTracker;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator;
import measurementsdk.ServiceClients;

import ads.helper.AdHelper;

import animators.PendingBatchRunner;
import animators.RemoveAnimationListener;

import android.animation.ValueAnimator;
import android.app.NotificationManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.FastScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import playservices.ConnectionHolder;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.stats.WakeLock;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.bank_detalis.BankListActivity;

import appmetrica.ActivationBarrierCallback;
import appmetrica.BarrierCallbackHolder;
import appmetrica.TaskHolder;

import appset.AppSetIdStore;

import counter.AdCounter;

import androidx.work.ListenableWorker;

import measurementsdk.TriggerComponent;
import measurementsdk.ConfigFlag;
import measurementsdk.UploadReporter;
import measurementsdk.ServiceClient;
import measurementsdk.UploadTrigger;
import measurementsdk.ServiceCall;
import measurementsdk.LongPref;
import measurementsdk.UploadStateStore;
import measurementsdk.ServiceHost;
import measurementsdk.LifecycleComponent;
import measurementsdk.BackgroundedEvent;
import measurementsdk.SessionStep;
import measurementsdk.Scion;
import measurementsdk.UploadScheduler;
import measurementsdk.MeasurementTask;
import measurementsdk.UploadCoordinator;
import measurementsdk.AppInfo;
import measurementsdk.MeasurementUtils;
import measurementsdk.ConfigFlags;
import measurementsdk.UploadController;
import measurementsdk.MeasurementLogger;
import measurementsdk.ScionConfig;
import measurementsdk.MeasurementDatabase;
import measurementsdk.UploadComponent;
import measurementsdk.SchedulerStartArgument;

import androidx.core.view.ViewCompat;

import adsdk.DisabledAdLoader;
import adsdk.DisabledAdManager;
import adsdk.DisabledMultiAdLoader;

import app.tasks.TaskCompletion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.locks.Lock;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import adsdk.ClientLogger;
import adsdk.RemoteAdListener;

// Runnable whose work is selected by kind; payload holds the object it acts on.
public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(). Cases 0 to 28 each have their own branch, and any other value
     * reaches the default branch, which treats payload as a WakeLock.
     */
    public final int kind;
    /**
     * Not final and untyped. A branch casts it on entry, so pairing a kind with the wrong payload
     * type throws ClassCastException only when run() executes.
     */
    public Object payload;

    public BackgroundTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The DialogTaskArgument is not stored, and the kind is fixed at 7.
     */
    public BackgroundTask(DialogTaskArgument ignored, AlertDialog.Builder listener) {
        this.kind = 7;
        this.payload = listener;
    }

    /**
     * Kind 23 selects the upload coordinator setup branch. The second argument only picks this
     * overload and is not kept.
     */
    public BackgroundTask(UploadCoordinator scheduler, SchedulerStartArgument ignored) {
        this.kind = 23;
        this.payload = scheduler;
    }

    /**
     * Kind 21 makes run() call scheduleNextUpload() on the trigger's coordinator. The boolean only
     * picks this overload.
     */
    public BackgroundTask(UploadTrigger uploader, boolean ignored) {
        this.kind = 21;
        this.payload = uploader;
    }

    /**
     * payload stays null here. Kind 28 is the only branch that checks payload for null before
     * using it; every other branch dereferences it.
     */
    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    /**
     * The pending value is swapped for the sentinel NOT_SET under mDataLock, and setValue() runs
     * outside the lock. Each pending value is therefore dispatched once, and a later post starts
     * again from NOT_SET.
     */
    private final void dispatchPending() {
        Object pending;
        // The read and the reset share one critical section, so a value stored into mPendingData
        // by another thread is either picked up here or left for the next run, never lost between
        // the two steps.
        synchronized (((LiveData) this.payload).mDataLock) {
            pending = ((LiveData) this.payload).mPendingData;
            ((LiveData) this.payload).mPendingData = LiveData.NOT_SET;
        }
        ((LiveData) this.payload).setValue(pending);
    }

    /**
     * This method holds the read lock of mDatabase.mCloseLock for the whole check-and-read phase
     * and releases it in finally, even on the early returns. compareAndSet(true, false) on
     * mPendingRefresh lets only one run
     * consume each raised flag. The read is skipped while a transaction is open.
     * IllegalStateException and SQLiteException are logged and swallowed, which leaves set null so
     * nothing is notified.
     */
    private final void syncInvalidationTracker() {
        Set set = null;
        Lock lock = ((InvalidationTracker) this.payload).mDatabase.mCloseLock.readLock();
        try {
            lock.lock();
            if (!((InvalidationTracker) this.payload).ensureInitialization()) {
                return;
            }
            if (!((InvalidationTracker) this.payload).mPendingRefresh.compareAndSet(true, false)) {
                return;
            }
            if (((InvalidationTracker) this.payload).mDatabase.mOpenHelper.getWritableDatabase().mDelegate.inTransaction()) {
                return;
            }
            RoomDatabase database = ((InvalidationTracker) this.payload).mDatabase;
            // When database.f is set, collection runs between writable.a() and writable.n(), and
            // writable.j() runs in finally. j() therefore follows even when collectInvalidatedIds
            // throws, and in that case n() is skipped.
            if (database.f) {
                FrameworkSQLiteDatabase writable = database.mOpenHelper.getWritableDatabase();
                writable.a();
                try {
                    set = collectInvalidatedIds();
                    writable.n();
                } finally {
                    writable.j();
                }
            } else {
                set = collectInvalidatedIds();
            }
        } catch (IllegalStateException | SQLiteException e) {
            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e);
        } finally {
            lock.unlock();
        }
        // Observers are consulted only when at least one invalidated id was collected. The early
        // returns inside the try never reach this point.
        if (set == null || set.isEmpty()) {
            return;
        }
        synchronized (((InvalidationTracker) this.payload).mObserverMap) {
            SafeIterableMap.AscendingIterator observers = ((InvalidationTracker) this.payload).mObserverMap.iterator();
            if (observers.hasNext()) {
                ((InvalidationTracker.ObserverWrapper) ((Map.Entry) observers.next()).getValue()).getClass();
                throw null;
            }
        }
    }

    /**
     * This method collects column 0 of every row with invalidated = 1, and the HashSet collapses
     * duplicates. The cursor is closed even if reading throws. mCleanupStatement.executeUpdateDelete()
     * is called only when at least one id was found.
     */
    public HashSet collectInvalidatedIds() {
        HashSet ids = new HashSet();
        // Reads the whole modification log, keeping only rows flagged invalidated = 1. Column 0 is
        // taken as the table id.
        Cursor cursor = ((InvalidationTracker) this.payload).mDatabase.query(new SimpleSQLiteQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        if (!ids.isEmpty()) {
            ((InvalidationTracker) this.payload).mCleanupStatement.executeUpdateDelete();
        }
        return ids;
    }

    @Override
    public void run() {
        // No branch falls through into the next. Each one returns or throws, so only the code for
        // the current kind runs.
        switch (this.kind) {
            // Resets the shared click counter and the skipAppOpenAd flag, preloads the next home
            // interstitial, and then opens the entry at showCallback.index in the adapter's source
            // list. Because clickCount goes back to 0, ListItemClickListener needs a full
            // threshold of new clicks before the next ad. For example, with a threshold of 3,
            // clicks one and two open directly and the third reaches the ad path.
            case 0:
                AdCounter.clickCount = 0;
                MyApplication1.skipAppOpenAd = 0;
                Log.d("AdFlow", "loadHomeInter: ");
                AdShowCallback showCallback = (AdShowCallback) this.payload;
                AdHelper.loadHomeInterstitial((BankListActivity) ((NumberListAdapter) showCallback.owner).activity);
                NumberListAdapter adapter = (NumberListAdapter) showCallback.owner;
                adapter.openDetails((BankEntry) ((ArrayList) adapter.source).get(showCallback.index));
                return;
            // Same reset, preload and open sequence as kind 0. Here the adapter and position come
            // from the AdLoadCallback held as the event callback's target, the same type
            // ListItemClickListener builds with the adapter, loading dialog and position.
            case 1:
                AdCounter.clickCount = 0;
                MyApplication1.skipAppOpenAd = 0;
                AdEventCallback eventCallback = (AdEventCallback) this.payload;
                AdHelper.loadHomeInterstitial((BankListActivity) ((AdLoadCallback) eventCallback.target).adapter.activity);
                AdLoadCallback loadCallback = (AdLoadCallback) eventCallback.target;
                NumberListAdapter loadAdapter = loadCallback.adapter;
                loadAdapter.openDetails((BankEntry) ((ArrayList) loadAdapter.source).get(loadCallback.position));
                return;
            case 2:
                dispatchPending();
                return;
            case 3:
                NotificationCancelTask availability = (NotificationCancelTask) this.payload;
                GoogleApiAvailabilityLight api = availability.d;
                Context context = availability.c;
                api.getClass();
                // getAndSet(true) on a static flag lets only the first run in the process attempt
                // the cancellation. Every later run returns immediately.
                if (GooglePlayServicesUtilLight.sCanceledAvailabilityNotification.getAndSet(true)) {
                    return;
                }
                try {
                    // A null NotificationManager ends the branch quietly. A SecurityException from
                    // the cancel is logged at debug level and swallowed.
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                    if (notificationManager != null) {
                        notificationManager.cancel(10436);
                        return;
                    }
                    return;
                } catch (SecurityException e) {
                    Log.d("GooglePlayServicesUtil", "Suppressing Security Exception %s in cancelAvailabilityErrorNotifications.", e);
                    return;
                }
            case 4:
                ((ClientConnection) this.payload).e();
                return;
            case 5:
                // The disconnect message is built from the client's runtime class name, so it
                // names the concrete client being dropped.
                Api.Client client = ((ClientConnection) ((ConnectionHolder) this.payload).connection).client;
                client.disconnect(client.getClass().getName() + " disconnecting because it was signed out.");
                return;
            case 6:
                ((SignInCoordinator) this.payload).callback.b(new ConnectionResult(4));
                return;
            case 7:
                throw null;
            case 8:
                // performClick() triggers the end icon's click handling as if tapped.
                // jumpDrawablesToCurrentState() then lets the drawables skip their state
                // transition animations.
                View endIconView = ((TextInputLayout) this.payload).endLayout.endIconView;
                endIconView.performClick();
                endIconView.jumpDrawablesToCurrentState();
                return;
            case 9:
                ((ActivationBarrierCallback) this.payload).onWaitFinished();
                return;
            case 10:
                ((LifecycleCallbackHolder) ((BarrierCallbackHolder) this.payload).callback).onWaitFinished();
                return;
            case 11:
                AppStartTrace appStartTrace = (AppStartTrace) this.payload;
                // appStartTrace.r is set only while appStartTrace.i is still null. Otherwise the
                // branch does nothing.
                if (appStartTrace.i == null) {
                    appStartTrace.r = true;
                    return;
                }
                return;
            case 12:
                FastScroller scrollbar = (FastScroller) this.payload;
                // State 1 cancels the running animator and then fades out. State 2 fades out
                // directly. Any other state returns untouched. The fade sets state 3 and animates
                // from the current animated value down to 0 over 500 ms.
                int state = scrollbar.A;
                ValueAnimator valueAnimator = scrollbar.z;
                if (state == 1) {
                    valueAnimator.cancel();
                } else if (state != 2) {
                    return;
                }
                scrollbar.A = 3;
                valueAnimator.setFloatValues((Float) valueAnimator.getAnimatedValue(), 0.0F);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 13:
                // Starts the animations DefaultItemAnimator has queued. Removals start now, moves
                // and changes start after the removal duration, and additions start after removals
                // plus the longer of the move and change durations.
                RecyclerView recyclerView = (RecyclerView) this.payload;
                ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                if (itemAnimator != null) {
                    DefaultItemAnimator defaultAnimator = (DefaultItemAnimator) itemAnimator;
                    ArrayList removals = defaultAnimator.h;
                    boolean removalsEmpty = removals.isEmpty();
                    ArrayList moves = defaultAnimator.j;
                    boolean movesEmpty = moves.isEmpty();
                    ArrayList changes = defaultAnimator.k;
                    boolean changesEmpty = changes.isEmpty();
                    ArrayList additions = defaultAnimator.i;
                    boolean additionsEmpty = additions.isEmpty();
                    // The four emptiness flags are captured before any list is cleared, so every
                    // later delay decision reflects what was pending when this run began.
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        Iterator it = removals.iterator();
                        while (it.hasNext()) {
                            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) it.next();
                            View itemView = holder.itemView;
                            ViewPropertyAnimator viewAnimator = itemView.animate();
                            long duration = defaultAnimator.d;
                            // The holder is recorded in q before its fade-out starts. The
                            // RemoveAnimationListener receives the animator, holder and view for
                            // when the animation ends.
                            defaultAnimator.q.add(holder);
                            viewAnimator.setDuration(duration).alpha(0.0f).setListener(new RemoveAnimationListener(defaultAnimator, holder, viewAnimator, itemView)).start();
                        }
                        removals.clear();
                        long removeDuration = defaultAnimator.d;
                        if (!movesEmpty) {
                            ArrayList moveBatch = new ArrayList();
                            // Moves are copied into their own batch and the shared list is
                            // cleared, so moves queued while this batch waits go to a later batch.
                            moveBatch.addAll(moves);
                            defaultAnimator.m.add(moveBatch);
                            moves.clear();
                            PendingBatchRunner moveRunner = new PendingBatchRunner(defaultAnimator, moveBatch, 0);
                            // Moves run immediately when nothing was being removed. Otherwise the
                            // runner is posted on the first move's view to start once the removal
                            // duration d has passed.
                            if (removalsEmpty) {
                                moveRunner.run();
                            } else {
                                View moveView = ((DefaultItemAnimator.MoveInfo) moveBatch.get(0)).holder.itemView;
                                WeakHashMap viewMap = ViewCompat.sViewPropertyAnimatorMap;
                                moveView.postOnAnimationDelayed(moveRunner, removeDuration);
                            }
                        }
                        if (!changesEmpty) {
                            ArrayList changeBatch = new ArrayList();
                            changeBatch.addAll(changes);
                            defaultAnimator.n.add(changeBatch);
                            changes.clear();
                            PendingBatchRunner changeRunner = new PendingBatchRunner(defaultAnimator, changeBatch, 1);
                            // Changes follow the same rule as moves: they start at once without
                            // removals and after d otherwise.
                            if (removalsEmpty) {
                                changeRunner.run();
                            } else {
                                View changeView = ((DefaultItemAnimator.ChangeInfo) changeBatch.get(0)).oldHolder.itemView;
                                WeakHashMap viewMap = ViewCompat.sViewPropertyAnimatorMap;
                                changeView.postOnAnimationDelayed(changeRunner, removeDuration);
                            }
                        }
                        if (!additionsEmpty) {
                            ArrayList addBatch = new ArrayList();
                            addBatch.addAll(additions);
                            defaultAnimator.l.add(addBatch);
                            additions.clear();
                            PendingBatchRunner addRunner = new PendingBatchRunner(defaultAnimator, addBatch, 2);
                            // Additions run at once only when no removals, moves or changes were
                            // pending. For example, with removals pending, d = 120, e = 250 and no
                            // changes, addDelay = max(250, 0) + 120 = 370. With only changes
                            // pending and f = 250, addDelay = 0 + 250.
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                addRunner.run();
                            } else {
                                long removeDelay = removalsEmpty ? 0L : removeDuration;
                                long addDelay = Math.max(!movesEmpty ? defaultAnimator.e : 0L, !changesEmpty ? defaultAnimator.f : 0L) + removeDelay;
                                View addView = ((RecyclerView.ViewHolder) addBatch.get(0)).itemView;
                                WeakHashMap viewMap = ViewCompat.sViewPropertyAnimatorMap;
                                addView.postOnAnimationDelayed(addRunner, addDelay);
                            }
                        }
                    }
                }
                // A0 is cleared whether or not an item animator exists or anything was pending.
                recyclerView.A0 = false;
                return;
            case 14:
                ((StaggeredGridLayoutManager) this.payload).checkForGaps();
                return;
            case 15:
                syncInvalidationTracker();
                return;
            case 16:
                AppSetIdStore appSetStore = (AppSetIdStore) this.payload;
                // A stored time of -1 means no use was recorded, and the ID is then kept.
                // Otherwise the ID expires at lastUsed + 33696000000 ms; for example, lastUsed =
                // 1,000 gives an expiry of 33,696,001,000, and only a current time beyond that
                // clears it.
                long lastUsed = AppSetIdStore.preferences((Context) appSetStore.b).getLong("app_set_id_last_used_time", -1L);
                long expiry = lastUsed != -1 ? lastUsed + 33696000000L : -1L;
                if (expiry == -1 || System.currentTimeMillis() <= expiry) {
                    return;
                }
                Context appContext = (Context) appSetStore.b;
                // The ID and its last-used time are removed in separate commits. A failed first
                // commit is logged but does not stop the second.
                if (!AppSetIdStore.preferences(appContext).edit().remove("app_set_id").commit()) {
                    String packageName = String.valueOf(appContext.getPackageName());
                    Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                }
                // This commit goes to the "app_set_id_storage" preferences directly rather than
                // through AppSetIdStore.preferences(). A failure is logged with the package name.
                if (appContext.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                    return;
                }
                String packageName = String.valueOf(appContext.getPackageName());
                Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                return;
            case 17:
                ConfigRealtimeHttpClient fetchHandler = (ConfigRealtimeHttpClient) this.payload;
                // Nothing happens unless a() returns true. While the current time is before the
                // backoff date backoff.b, h() is called instead of connecting.
                if (fetchHandler.a()) {
                    ConfigMetadataClient.RealtimeBackoffMetadata backoff = fetchHandler.metadataClient.getRealtimeBackoffMetadata();
                    fetchHandler.n.getClass();
                    if (new Date(System.currentTimeMillis()).before(backoff.b)) {
                        fetchHandler.h();
                        return;
                    }
                    FirebaseInstallations installations = (FirebaseInstallations) fetchHandler.firebaseInstallations;
                    TaskCompletion idTask = installations.getId();
                    TaskCompletion tokenTask = installations.getToken();
                    // Waits for both the installation ID and the token task. whenAllComplete
                    // completes whether either one fails, so the continuation always runs and must
                    // inspect both tasks itself.
                    TaskCompletion bothTasks = Tasks.whenAllComplete(idTask, tokenTask);
                    RealtimeConnectContinuation continuation = new RealtimeConnectContinuation(fetchHandler, idTask, tokenTask, 6);
                    ScheduledExecutorService executor = fetchHandler.f;
                    TaskCompletion fetchTask = bothTasks.continueWithTask(executor, continuation);
                    // The retry continuation is attached after the fetch task finishes,
                    // successfully or not. Both stages run on the executor f.
                    Tasks.whenAllComplete(fetchTask).continueWith(executor, new RealtimeRetryContinuation(fetchHandler, 9, fetchTask));
                    return;
                }
                return;
            case 18:
                ViewPager viewPager = (ViewPager) this.payload;
                // The scroll state is set to idle before populate() runs.
                viewPager.setScrollState(0);
                viewPager.populate();
                return;
            case 19:
                ((TaskHolder) this.payload).task.a();
                return;
            case 20:
                Worker worker = (Worker) this.payload;
                try {
                    // doWork() runs on the current thread. Its result goes to worker.f.j(), and
                    // any Throwable, including errors, goes to worker.f.k(), so nothing escapes
                    // run().
                    ListenableWorker.Result result = worker.doWork();
                    worker.f.j(result);
                    return;
                } catch (Throwable th) {
                    worker.f.k(th);
                    return;
                }
            case 21:
                ((UploadTrigger) this.payload).coordinator.scheduleNextUpload();
                return;
            case 22:
                BackgroundedEvent backgroundEvent = (BackgroundedEvent) this.payload;
                LifecycleCallbackHolder listenerHolder = backgroundEvent.callbackHolder;
                ((LifecycleComponent) listenerHolder.c).u();
                LifecycleComponent lifecycle = (LifecycleComponent) listenerHolder.c;
                lifecycle.logger().n.f("Application going to the background");
                lifecycle.prefs().u.a(true);
                lifecycle.u();
                lifecycle.inBackground = true;
                Scion measurement = (Scion) lifecycle.scion;
                // The session step is skipped when config.isPackageSide() is true. Flag SESSION_UPDATE_FIRST decides whether
                // session.a runs before or after the SessionStep call.
                if (!measurement.config.isPackageSide()) {
                    boolean flagEnabled = measurement.config.isEnabled(null, ConfigFlags.SESSION_UPDATE_FIRST);
                    long elapsed = backgroundEvent.elapsed;
                    SessionTracker session = lifecycle.sessionTracker;
                    if (flagEnabled) {
                        session.a(elapsed, false, false);
                        ((SessionStep) session.c).run();
                    } else {
                        ((SessionStep) session.c).run();
                        session.a(elapsed, false, false);
                    }
                }
                MeasurementLogger logger = lifecycle.logger();
                Long timestamp = backgroundEvent.timestamp;
                logger.m.g("Application backgrounded at: timestamp_millis", timestamp);
                ScionConfig config = measurement.config;
                ConfigFlag flag = ConfigFlags.BACKGROUND_SERVICE_CALL;
                // BACKGROUND_SERVICE_CALL is checked twice, first on the lifecycle component's
                // config and then on the trigger component's scion config. Both checks must pass
                // before a service call is queued.
                if (config.isEnabled(null, flag)) {
                    TriggerComponent identity = lifecycle.triggerComponent();
                    identity.u();
                    identity.y();
                    Scion identityScion = (Scion) identity.scion;
                    if (identityScion.config.isEnabled(null, flag)) {
                        ServiceClient connectionClient = ServiceClients.of(identityScion);
                        // The call is sent when isConnected() is false, or when z0() is at least 242600.
                        if (!connectionClient.isConnected() || connectionClient.serviceInfo().z0() >= 242600) {
                            // A fresh ServiceClients lookup supplies the client that builds the
                            // AppInfo and queues the call.
                            ServiceClient callClient = ServiceClients.of(identityScion);
                            AppInfo appInfo = callClient.appInfo(true);
                            callClient.queueCall(new ServiceCall(callClient, appInfo, 2));
                        }
                    }
                }
                return;
            case 23:
                // Builds the upload components in a fixed order. Each one is created, has z()
                // called, and only then is stored on the scheduler. After m is set, the database
                // is cleaned up, stale trigger URIs are purged, the last run time is seeded and
                // the next upload is scheduled.
                UploadCoordinator scheduler = (UploadCoordinator) this.payload;
                scheduler.n().u();
                scheduler.uploadComponent = new UploadComponent(scheduler);
                MeasurementDatabase freshStore = new MeasurementDatabase(scheduler);
                freshStore.z();
                scheduler.database = freshStore;
                ScionConfig serviceConfig = scheduler.config();
                ServiceHost serviceHost = scheduler.serviceHost;
                // Assigning the service host to the config only happens after checkNotNull, so a
                // missing host fails here rather than later.
                com.google.android.gms.common.internal.Preconditions.checkNotNull(serviceHost);
                serviceConfig.serviceHost = serviceHost;
                UploadStateStore stateStore = new UploadStateStore(scheduler);
                stateStore.z();
                scheduler.stateStore = stateStore;
                UploadController uploadController = new UploadController(scheduler);
                uploadController.z();
                scheduler.f = uploadController;
                UploadReporter uploadReporter = new UploadReporter(scheduler, 1);
                uploadReporter.z();
                scheduler.h = uploadReporter;
                UploadScheduler uploadScheduler = new UploadScheduler(scheduler);
                uploadScheduler.z();
                scheduler.e = uploadScheduler;
                scheduler.uploadTrigger = new UploadTrigger(scheduler);
                if (scheduler.r != scheduler.s) {
                    MeasurementLogger warnLogger = scheduler.logger();
                    Integer readyCount = scheduler.r;
                    Integer expectedCount = scheduler.s;
                    warnLogger.g.e(readyCount, expectedCount, "Not all upload components initialized");
                }
                scheduler.m = true;
                scheduler.n().u();
                MeasurementDatabase storeForCleanup = scheduler.database;
                UploadCoordinator.checkComponent(storeForCleanup);
                storeForCleanup.H0();
                MeasurementDatabase storeForPurge = scheduler.database;
                UploadCoordinator.checkComponent(storeForPurge);
                storeForPurge.u();
                storeForPurge.y();
                // The purge runs only if the database exists and the TTL flag is nonzero. Rows
                // more than TTL ms from now in either direction are deleted. For example, with TTL
                // 1,000 and now 10,000, a row at 8,500 is deleted, one at 9,200 is kept and one at
                // 11,500 is deleted.
                if (storeForPurge.databaseExists()) {
                    ConfigFlag ttlFlag = ConfigFlags.TRIGGER_URI_TTL;
                    if (((Long) ttlFlag.get(null)).longValue() != 0) {
                        SQLiteDatabase sqlDatabase = storeForPurge.getDatabase();
                        ((Scion) storeForPurge.scion).clock.getClass();
                        int deleted = sqlDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(ttlFlag.get(null))});
                        if (deleted > 0) {
                            storeForPurge.logger().o.g("Deleted stale trigger uris. rowsDeleted", Integer.valueOf(deleted));
                        }
                    }
                }
                // The last run time is seeded with the current time only while it is still 0, so
                // an earlier stored value is kept.
                if (scheduler.stateStore.lastRunTime.a() == 0) {
                    LongPref lastRun = scheduler.stateStore.lastRunTime;
                    scheduler.clock().getClass();
                    lastRun.b(System.currentTimeMillis());
                }
                scheduler.scheduleNextUpload();
                return;
            case 24:
                Scion scion = (Scion) this.payload;
                MeasurementUtils utils = scion.utils;
                Scion.checkComponent(utils);
                utils.u();
                // When E0() returns 1, a MeasurementTask of kind 3 bound to the trigger component
                // runs on a new thread. Any other value only logs that the app is not eligible.
                if (utils.E0() == 1) {
                    TriggerComponent triggerOwner = scion.triggerComponent;
                    Scion.checkTriggerComponent(triggerOwner);
                    MeasurementTask triggerTask = new MeasurementTask(3);
                    triggerTask.b = triggerOwner;
                    new Thread(triggerTask).start();
                    return;
                }
                MeasurementLogger scionLogger = scion.logger;
                Scion.checkLogger(scionLogger);
                scionLogger.j.f("registerTrigger called but app not eligible");
                return;
            case 25:
                RemoteAdListener adListener = ((DisabledAdLoader) this.payload).state.listener;
                if (adListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The listener receives onAdFailedToLoad(1). A RemoteException is logged and not
                        // rethrown, and a null listener is skipped.
                        adListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        ClientLogger.warn("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 26:
                // Same notification as kind 25, except that the listener is read directly from the
                // DisabledAdManager.
                RemoteAdListener loadListener = ((DisabledAdManager) this.payload).listener;
                if (loadListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        loadListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        ClientLogger.warn("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 27:
                // The completion listener receives an empty list. A RemoteException is logged and
                // swallowed, and a null listener is skipped.
                RemoteCompleteListener completeListener = ((DisabledMultiAdLoader) this.payload).listener;
                if (completeListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        completeListener.onComplete(Collections.emptyList());
                        return;
                    } catch (RemoteException e) {
                        ClientLogger.warn("Could not notify onComplete event.", e);
                        return;
                    }
                }
                return;
            case 28:
                // Here payload itself is the listener, and a null payload ends the branch. A
                // RemoteException is logged as an error and swallowed.
                RemoteAdLoadListener remoteListener = (RemoteAdLoadListener) this.payload;
                if (remoteListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        remoteListener.onAdFailedToLoad(1);
                        return;
                    } catch (RemoteException e) {
                        ClientLogger.error("#007 Could not call remote method.", e);
                        return;
                    }
                }
                return;
            default:
                WakeLock wakeLock = (WakeLock) this.payload;
                // Runs under the lock object wakeLock.a. When b() reports true, the forced release
                // is logged with j and d() is called. If b() is still true afterwards, c is set to
                // 1 and e() is called.
                synchronized (wakeLock.a) {
                    if (wakeLock.b()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        wakeLock.d();
                        if (wakeLock.b()) {
                            wakeLock.c = 1;
                            wakeLock.e();
                        }
                    }
                }
                return;
        }
    }
}
