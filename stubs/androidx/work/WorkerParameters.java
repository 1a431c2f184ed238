/*
 * Five public fields only; WorkManager's version also holds tags and run attempts, behind getters.
 */
package androidx.work;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;
import java.util.UUID;
import java.util.concurrent.Executor;

/** Stand-in for WorkManager's WorkerParameters: what a worker is started with. */
public class WorkerParameters {
    public final UUID id;
    public final Data inputData;
    public final WorkerFactory workerFactory;
    public final TaskExecutor taskExecutor;
    public final Executor backgroundExecutor;

    public WorkerParameters(UUID id, Data inputData, WorkerFactory workerFactory, TaskExecutor taskExecutor, Executor backgroundExecutor) {
        this.id = id;
        this.inputData = inputData;
        this.workerFactory = workerFactory;
        this.taskExecutor = taskExecutor;
        this.backgroundExecutor = backgroundExecutor;
    }
}
