package work;

import androidx.work.ListenableWorker;

/** Stand-in for WorkManager's Result.Retry. */
public final class RetryResult extends ListenableWorker.Result {
}
