package app.ui;

import C2.I_2;
import C2.V_2;
import C2.Z_2;
import C2.x_2;

import E4.t_2;

import M2.Z9;
import M2.dd;
import M2.y1_2;

import N0.E_2;
import N0.W_2;
import N0.o_2;

import ads.helper.AdHelper;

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

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Worker;

import c1.k_2;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.cylemex.tracker.numberlocation.finder.Activity.MyApplication1;
import com.cylemex.tracker.numberlocation.finder.bank_detalis.BankListActivity;

import counter.AdCounter;

import app.ui2.l_2;

import d3.C0_2;
import d3.F_2;
import d3.Q_2;
import d3.S0_2;
import d3.U_2;
import d3.V0;
import d3.Y_2;
import d3.a1_2;
import d3.b0;
import d3.b1_2;
import d3.e1_2;
import d3.f1_2;
import d3.h0_2;
import d3.i1_2;
import d3.k0_2;
import d3.n1_2;
import d3.q1;
import d3.w1_2;
import d3.w_2;
import d3.x1_2;

import g0.O_2;

import g2.J0_2;
import g2.L0_2;
import g2.M0_2;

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

// Runnable whose work is selected by kind; payload holds the object it acts on.
public final class BackgroundTask implements Runnable {
    public final int kind;
    public Object payload;

    public BackgroundTask(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * The C2.b0 argument is not stored, and the kind is fixed at 7.
     */
    public BackgroundTask(C2.b0 ignored, Z_2 listener) {
        this.kind = 7;
        this.payload = listener;
    }

    public BackgroundTask(n1_2 scheduler, J2.b_2 ignored) {
        this.kind = 23;
        this.payload = scheduler;
    }

    public BackgroundTask(U_2 uploader, boolean ignored) {
        this.kind = 21;
        this.payload = uploader;
    }

    /**
     * payload stays null until assigned, since only kind is final.
     */
    public BackgroundTask(int kind) {
        this.kind = kind;
    }

    /**
     * The pending value is swapped for the sentinel k under lock a, and e() runs outside the lock.
     * Each pending value is therefore dispatched once, and a later post starts again from k.
     */
    private final void dispatchPending() {
        Object pending;
        synchronized (((androidx.lifecycle.b_2) this.payload).a) {
            pending = ((androidx.lifecycle.b_2) this.payload).f;
            ((androidx.lifecycle.b_2) this.payload).f = androidx.lifecycle.b_2.k;
        }
        ((androidx.lifecycle.b_2) this.payload).e(pending);
    }

    /**
     * This method holds the read lock of c.h for the whole check-and-read phase and releases it in
     * finally, even on the early returns. compareAndSet(true, false) on d lets only one run
     * consume each raised flag. The read is skipped while a transaction is open.
     * IllegalStateException and SQLiteException are logged and swallowed, which leaves set null so
     * nothing is notified.
     */
    private final void syncInvalidationTracker() {
        Set set = null;
        Lock lock = ((O0.c_2) this.payload).c.h.readLock();
        try {
            lock.lock();
            if (!((O0.c_2) this.payload).a()) {
                return;
            }
            if (!((O0.c_2) this.payload).d.compareAndSet(true, false)) {
                return;
            }
            if (((SQLiteDatabase) ((O0.c_2) this.payload).c.c.h().b).inTransaction()) {
                return;
            }
            O0.g_2 database = ((O0.c_2) this.payload).c;
            // When f is set, the ids are read inside a transaction. n() is called only after a
            // successful read, and j() always ends the transaction.
            if (database.f) {
                T0.b_2 writable = database.c.h();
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
        if (set == null || set.isEmpty()) {
            return;
        }
        synchronized (((O0.c_2) this.payload).h) {
            p.b_2 observers = (p.b_2) ((O0.c_2) this.payload).h.iterator();
            if (observers.hasNext()) {
                ((O0.b_2) ((Map.Entry) observers.next()).getValue()).getClass();
                throw null;
            }
        }
    }

    /**
     * This method collects column 0 of every row with invalidated = 1, and the HashSet collapses
     * duplicates. The cursor is closed even if reading throws. f.o() is called only when at least
     * one id was found.
     */
    public HashSet collectInvalidatedIds() {
        HashSet ids = new HashSet();
        Cursor cursor = ((O0.c_2) this.payload).c.g(new S0.a_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                ids.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        if (!ids.isEmpty()) {
            ((O0.c_2) this.payload).f.o();
        }
        return ids;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                // The counter and flag are reset and the home interstitial reloaded before the
                // item is opened.
                AdCounter.clickCount = 0;
                MyApplication1.skipAppOpenAd = 0;
                Log.d("AdFlow", "loadHomeInter: ");
                AdShowCallback showCallback = (AdShowCallback) this.payload;
                AdHelper.loadHomeInterstitial((BankListActivity) ((NumberListAdapter) showCallback.owner).activity);
                NumberListAdapter adapter = (NumberListAdapter) showCallback.owner;
                adapter.openDetails((BankEntry) ((ArrayList) adapter.source).get(showCallback.index));
                return;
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
                x_2 availability = (x_2) this.payload;
                A2.g_2 api = availability.d;
                Context context = availability.c;
                api.getClass();
                // Once the flag is true, later runs return at once, so only the first run cancels
                // the notification. A null NotificationManager is ignored, and a SecurityException
                // is logged and suppressed.
                if (A2.i.a.getAndSet(true)) {
                    return;
                }
                try {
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
                ((I_2) this.payload).e();
                return;
            case 5:
                B2.c_2 client = ((I_2) ((k_2) this.payload).b).b;
                client.d(client.getClass().getName() + " disconnecting because it was signed out.");
                return;
            case 6:
                ((V_2) this.payload).h.b(new A2.b_2(4));
                return;
            case 7:
                throw null;
            case 8:
                View endIconView = ((TextInputLayout) this.payload).c.g;
                endIconView.performClick();
                // After the click, the end icon's drawables jump straight to their current state
                // instead of animating the transition.
                endIconView.jumpDrawablesToCurrentState();
                return;
            case 9:
                ((K5.b_2) this.payload).onWaitFinished();
                return;
            case 10:
                ((w0.a_2) ((K5.a_2) this.payload).b).onWaitFinished();
                return;
            case 11:
                AppStartTrace appStartTrace = (AppStartTrace) this.payload;
                // r is set only when i is still null; otherwise this kind does nothing.
                if (appStartTrace.i == null) {
                    appStartTrace.r = true;
                    return;
                }
                return;
            case 12:
                N0.k_2 scrollbar = (N0.k_2) this.payload;
                int state = scrollbar.A;
                ValueAnimator valueAnimator = scrollbar.z;
                // State 1 cancels the running animation first, and state 2 fades directly. Any
                // other state leaves the scrollbar untouched. The fade runs from the current
                // animated value to 0 over 500 ms and moves the state to 3.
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
                RecyclerView recyclerView = (RecyclerView) this.payload;
                E_2 itemAnimator = recyclerView.H_2;
                if (itemAnimator != null) {
                    N0.h_2 defaultAnimator = (N0.h_2) itemAnimator;
                    ArrayList removals = defaultAnimator.h;
                    boolean removalsEmpty = removals.isEmpty();
                    ArrayList moves = defaultAnimator.j;
                    boolean movesEmpty = moves.isEmpty();
                    ArrayList changes = defaultAnimator.k;
                    boolean changesEmpty = changes.isEmpty();
                    ArrayList additions = defaultAnimator.i;
                    boolean additionsEmpty = additions.isEmpty();
                    // Removals start immediately. Moves and changes wait for the removal duration
                    // d, but only when removals exist. Additions wait for the removal delay plus
                    // the longer of the move duration e and the change duration f. For example,
                    // with removals and moves, d = 120 and e = 250 give an add delay of 370 ms.
                    if (!removalsEmpty || !movesEmpty || !additionsEmpty || !changesEmpty) {
                        Iterator it = removals.iterator();
                        while (it.hasNext()) {
                            W_2 holder = (W_2) it.next();
                            View itemView = holder.a;
                            ViewPropertyAnimator viewAnimator = itemView.animate();
                            long duration = defaultAnimator.d;
                            defaultAnimator.q.add(holder);
                            viewAnimator.setDuration(duration).alpha(0.0f).setListener(new N0.c_2(defaultAnimator, holder, viewAnimator, itemView)).start();
                        }
                        removals.clear();
                        long removeDuration = defaultAnimator.d;
                        if (!movesEmpty) {
                            // Each batch is copied, recorded, and its source list cleared, so
                            // items queued later form a new batch. Delayed runners are posted on
                            // the view of the first item in the batch.
                            ArrayList moveBatch = new ArrayList();
                            moveBatch.addAll(moves);
                            defaultAnimator.m.add(moveBatch);
                            moves.clear();
                            N0.b_2 moveRunner = new N0.b_2(defaultAnimator, moveBatch, 0);
                            if (removalsEmpty) {
                                moveRunner.run();
                            } else {
                                View moveView = ((N0.g_2) moveBatch.get(0)).a.a;
                                WeakHashMap viewMap = O_2.a;
                                moveView.postOnAnimationDelayed(moveRunner, removeDuration);
                            }
                        }
                        if (!changesEmpty) {
                            ArrayList changeBatch = new ArrayList();
                            changeBatch.addAll(changes);
                            defaultAnimator.n.add(changeBatch);
                            changes.clear();
                            N0.b_2 changeRunner = new N0.b_2(defaultAnimator, changeBatch, 1);
                            if (removalsEmpty) {
                                changeRunner.run();
                            } else {
                                View changeView = ((N0.f_2) changeBatch.get(0)).a.a;
                                WeakHashMap viewMap = O_2.a;
                                changeView.postOnAnimationDelayed(changeRunner, removeDuration);
                            }
                        }
                        if (!additionsEmpty) {
                            ArrayList addBatch = new ArrayList();
                            addBatch.addAll(additions);
                            defaultAnimator.l.add(addBatch);
                            additions.clear();
                            N0.b_2 addRunner = new N0.b_2(defaultAnimator, addBatch, 2);
                            if (removalsEmpty && movesEmpty && changesEmpty) {
                                addRunner.run();
                            } else {
                                long removeDelay = removalsEmpty ? 0L : removeDuration;
                                long addDelay = Math.max(!movesEmpty ? defaultAnimator.e : 0L, !changesEmpty ? defaultAnimator.f : 0L) + removeDelay;
                                View addView = ((W_2) addBatch.get(0)).a;
                                WeakHashMap viewMap = O_2.a;
                                addView.postOnAnimationDelayed(addRunner, addDelay);
                            }
                        }
                    }
                }
                // A0 is cleared on every run, including when there is no item animator.
                recyclerView.A0 = false;
                return;
            case 14:
                ((StaggeredGridLayoutManager) this.payload).B0();
                return;
            case 15:
                syncInvalidationTracker();
                return;
            case 16:
                O2.e_2 appSetStore = (O2.e_2) this.payload;
                long lastUsed = O2.e_2.H((Context) appSetStore.b).getLong("app_set_id_last_used_time", -1L);
                // An id is cleared when 390 days have passed since last use; 33,696,000,000 ms is
                // 390 × 86,400,000. A value of -1 means no use was recorded, so nothing is
                // cleared. For example, lastUsed 1,000 gives an expiry of 33,696,001,000.
                long expiry = lastUsed != -1 ? lastUsed + 33696000000L : -1L;
                if (expiry == -1 || System.currentTimeMillis() <= expiry) {
                    return;
                }
                Context appContext = (Context) appSetStore.b;
                // The id and the last-used time are removed with separate synchronous commits. A
                // failure is only logged, and the second removal is still attempted.
                if (!O2.e_2.H(appContext).edit().remove("app_set_id").commit()) {
                    String packageName = String.valueOf(appContext.getPackageName());
                    Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                }
                if (appContext.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                    return;
                }
                String packageName = String.valueOf(appContext.getPackageName());
                Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                return;
            case 17:
                V4.k_2 fetchHandler = (V4.k_2) this.payload;
                // Fetching happens only when a() holds. While the current time is before
                // backoff.b, h() runs instead. Otherwise the fetch waits for both installation
                // tasks and continues on executor f.
                if (fetchHandler.a()) {
                    V4.h_2 backoff = fetchHandler.o.b();
                    fetchHandler.n.getClass();
                    if (new Date(System.currentTimeMillis()).before(backoff.b)) {
                        fetchHandler.h();
                        return;
                    }
                    y4.c_2 installations = (y4.c_2) fetchHandler.i;
                    TaskCompletion idTask = installations.e();
                    TaskCompletion tokenTask = installations.d();
                    TaskCompletion bothTasks = a.a_2.T(idTask, tokenTask);
                    t_2 continuation = new t_2(fetchHandler, idTask, tokenTask, 6);
                    ScheduledExecutorService executor = fetchHandler.f;
                    TaskCompletion fetchTask = bothTasks.e(executor, continuation);
                    a.a_2.T(fetchTask).l(executor, new E4.h_2(fetchHandler, 9, fetchTask));
                    return;
                }
                return;
            case 18:
                ViewPager viewPager = (ViewPager) this.payload;
                // The scroll state is set to idle before q() runs.
                viewPager.setScrollState(0);
                viewPager.q();
                return;
            case 19:
                ((com.yandex.metrica.g_2) this.payload).b.a();
                return;
            case 20:
                Worker worker = (Worker) this.payload;
                // Any Throwable from doWork, including an Error, is handed to worker.f.k instead
                // of propagating.
                try {
                    l_2 result = worker.doWork();
                    worker.f.j(result);
                    return;
                } catch (Throwable th) {
                    worker.f.k(th);
                    return;
                }
            case 21:
                ((U_2) this.payload).a.H();
                return;
            case 22:
                e1_2 backgroundEvent = (e1_2) this.payload;
                w0.a_2 listenerHolder = backgroundEvent.c;
                ((b1_2) listenerHolder.c).u();
                b1_2 lifecycle = (b1_2) listenerHolder.c;
                lifecycle.k().n.f("Application going to the background");
                lifecycle.s().u.a(true);
                lifecycle.u();
                lifecycle.e = true;
                h0_2 measurement = (h0_2) lifecycle.b;
                // The session step is skipped when g.H() is true. Flag P0 decides whether
                // session.a runs before or after the f1_2 call.
                if (!measurement.g.H()) {
                    boolean flagEnabled = measurement.g.F(null, w_2.P0);
                    long elapsed = backgroundEvent.b;
                    y1_2 session = lifecycle.g;
                    if (flagEnabled) {
                        session.a(elapsed, false, false);
                        ((f1_2) session.c).a();
                    } else {
                        ((f1_2) session.c).a();
                        session.a(elapsed, false, false);
                    }
                }
                d3.O_2 logger = lifecycle.k();
                Long timestamp = backgroundEvent.a;
                logger.m.g("Application backgrounded at: timestamp_millis", timestamp);
                d3.d_2 config = measurement.g;
                F_2 flag = w_2.d1;
                if (config.F(null, flag)) {
                    C0_2 identity = lifecycle.v();
                    identity.u();
                    identity.y();
                    h0_2 identityScion = (h0_2) identity.b;
                    if (identityScion.g.F(null, flag)) {
                        S0_2 connectionClient = o_2.h(identityScion);
                        // The call is sent when K() is false, or when z0() is at least 242600.
                        if (!connectionClient.K() || connectionClient.t().z0() >= 242600) {
                            S0_2 callClient = o_2.h(identityScion);
                            q1 appInfo = callClient.N(true);
                            callClient.D(new V0(callClient, appInfo, 2));
                        }
                    }
                }
                return;
            case 23:
                n1_2 scheduler = (n1_2) this.payload;
                // Each component runs z() before it is assigned to the scheduler. A mismatch
                // between r and s is only logged, and initialization continues with m set to true.
                scheduler.n().u();
                scheduler.k = new n1.e_2(scheduler);
                d3.h_2 freshStore = new d3.h_2(scheduler);
                freshStore.z();
                scheduler.c = freshStore;
                d3.d_2 serviceConfig = scheduler.T();
                b0 serviceHost = scheduler.a;
                com.google.android.gms.common.internal.Preconditions.checkNotNull(serviceHost);
                serviceConfig.e = serviceHost;
                a1_2 stateStore = new a1_2(scheduler);
                stateStore.z();
                scheduler.i = stateStore;
                x1_2 uploadController = new x1_2(scheduler);
                uploadController.z();
                scheduler.f = uploadController;
                Q_2 uploadReporter = new Q_2(scheduler, 1);
                uploadReporter.z();
                scheduler.h = uploadReporter;
                i1_2 uploadScheduler = new i1_2(scheduler);
                uploadScheduler.z();
                scheduler.e = uploadScheduler;
                scheduler.d = new U_2(scheduler);
                if (scheduler.r != scheduler.s) {
                    d3.O_2 warnLogger = scheduler.k();
                    Integer readyCount = scheduler.r;
                    Integer expectedCount = scheduler.s;
                    warnLogger.g.e(readyCount, expectedCount, "Not all upload components initialized");
                }
                scheduler.m = true;
                scheduler.n().u();
                d3.h_2 storeForCleanup = scheduler.c;
                n1_2.v(storeForCleanup);
                storeForCleanup.H0();
                d3.h_2 storeForPurge = scheduler.c;
                n1_2.v(storeForPurge);
                storeForPurge.u();
                storeForPurge.y();
                if (storeForPurge.h0()) {
                    F_2 ttlFlag = w_2.i0;
                    // A TTL of 0 disables the purge. Rows whose timestamp is more than the TTL
                    // away from now in either direction are deleted. For example, with a TTL of
                    // 86,400,000 and now = 1,000,000,000, rows below 913,600,000 or above
                    // 1,086,400,000 are removed.
                    if (((Long) ttlFlag.a(null)).longValue() != 0) {
                        SQLiteDatabase sqlDatabase = storeForPurge.C();
                        ((h0_2) storeForPurge.b).n.getClass();
                        int deleted = sqlDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(ttlFlag.a(null))});
                        if (deleted > 0) {
                            storeForPurge.k().o.g("Deleted stale trigger uris. rowsDeleted", Integer.valueOf(deleted));
                        }
                    }
                }
                // The last-run time is set to now only while it still reads 0.
                if (scheduler.i.i.a() == 0) {
                    Y_2 lastRun = scheduler.i.i;
                    scheduler.j().getClass();
                    lastRun.b(System.currentTimeMillis());
                }
                scheduler.H();
                return;
            case 24:
                h0_2 scion = (h0_2) this.payload;
                w1_2 utils = scion.l;
                h0_2.c(utils);
                utils.u();
                // Trigger registration runs on a new thread only when E0() returns 1; otherwise
                // the call is just logged.
                if (utils.E0() == 1) {
                    C0_2 triggerOwner = scion.p;
                    h0_2.d(triggerOwner);
                    k0_2 triggerTask = new k0_2(3);
                    triggerTask.b = triggerOwner;
                    new Thread(triggerTask).start();
                    return;
                }
                d3.O_2 scionLogger = scion.i;
                h0_2.e(scionLogger);
                scionLogger.j.f("registerTrigger called but app not eligible");
                return;
            case 25:
                g2.x_2 adListener = ((J0_2) this.payload).a.a;
                if (adListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The listener receives F(1). A RemoteException is logged and not
                        // rethrown, and a null listener is skipped.
                        adListener.F(1);
                        return;
                    } catch (RemoteException e) {
                        k2.h_2.j("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 26:
                g2.x_2 loadListener = ((L0_2) this.payload).a;
                if (loadListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        loadListener.F(1);
                        return;
                    } catch (RemoteException e) {
                        k2.h_2.j("Could not notify onAdFailedToLoad event.", e);
                        return;
                    }
                }
                return;
            case 27:
                Z9 completeListener = ((M0_2) this.payload).a;
                if (completeListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // The listener receives an empty list. A RemoteException is only logged.
                        completeListener.g2(Collections.emptyList());
                        return;
                    } catch (RemoteException e) {
                        k2.h_2.j("Could not notify onComplete event.", e);
                        return;
                    }
                }
                return;
            case 28:
                dd remoteListener = (dd) this.payload;
                if (remoteListener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        remoteListener.F(1);
                        return;
                    } catch (RemoteException e) {
                        k2.h_2.k("#007 Could not call remote method.", e);
                        return;
                    }
                }
                return;
            default:
                g3.a_2 wakeLock = (g3.a_2) this.payload;
                // Under lock a, a held lock is force-released with d(). If it is still held
                // afterwards, c is set to 1 and e() is called.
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
