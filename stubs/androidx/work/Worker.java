package androidx.work;

import android.content.Context;
import androidx.work.impl.utils.futures.SettableFuture;
import app.ui.BackgroundTask;
import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for WorkManager's Worker: runs doWork() on the background executor (BackgroundTask kind 20). */
public abstract class Worker extends ListenableWorker {
    public SettableFuture f;

    public Worker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    /** The synchronous work; its result completes the future. */
    public abstract Result doWork();

    @Override
    public ListenableFuture startWork() {
        this.f = new SettableFuture();
        getBackgroundExecutor().execute(new BackgroundTask(this, 20));
        return this.f;
    }
}
