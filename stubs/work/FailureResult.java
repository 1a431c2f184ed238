package work;

import androidx.work.ListenableWorker;

/** Stand-in for WorkManager's Result.Failure. */
public final class FailureResult extends ListenableWorker.Result {
}
