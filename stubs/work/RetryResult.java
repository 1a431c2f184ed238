package work;

import app.ui2.l_2;

/** Stand-in for WorkManager's Result.Retry. */
public final class RetryResult extends l_2 {
}
