package androidx.work.impl.workers;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;
import app.tasks.TaskRunner;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for WorkManager's ConstraintTrackingWorker: runs a delegate worker once its constraints are met (TaskRunner kind 17). */
public class ConstraintTrackingWorker extends ListenableWorker {
    /** Log tag. */
    public static String k = "WM-ConstraintTrkngWrkr";
    public WorkerParameters f;
    /** Lock. */
    public final Object g = new Object();
    /** Constraints became unmet. */
    public volatile boolean h;
    public final SettableFuture i = new SettableFuture();
    /** The delegate. */
    public ListenableWorker j;

    public ConstraintTrackingWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
        this.f = parameters;
    }

    @Override
    public ListenableFuture startWork() {
        getBackgroundExecutor().execute(new TaskRunner(this, 17));
        return this.i;
    }
}
