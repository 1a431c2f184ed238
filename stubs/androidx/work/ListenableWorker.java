package androidx.work;

import android.content.Context;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.UUID;
import java.util.concurrent.Executor;

/** Stand-in for WorkManager's ListenableWorker: a unit of work started on a background executor. */
public abstract class ListenableWorker {
    public final Context context;
    public final WorkerParameters parameters;

    public ListenableWorker(Context context, WorkerParameters parameters) {
        this.context = context;
        this.parameters = parameters;
    }

    public Context getApplicationContext() {
        return this.context.getApplicationContext();
    }

    public UUID getId() {
        return this.parameters.id;
    }

    public Data getInputData() {
        return this.parameters.inputData;
    }

    public WorkerFactory getWorkerFactory() {
        return this.parameters.workerFactory;
    }

    public TaskExecutor getTaskExecutor() {
        return this.parameters.taskExecutor;
    }

    public Executor getBackgroundExecutor() {
        return this.parameters.backgroundExecutor;
    }

    /** Stand-in for ListenableWorker.Result: the outcome of a worker (FailureResult, RetryResult). */
    public abstract static class Result {
    }

    /** Starts the work; the future completes with the work's result. */
    public abstract ListenableFuture startWork();
}
