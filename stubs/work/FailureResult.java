package work;

import app.ui2.l_2;

/** Stand-in for WorkManager's Result.Failure. */
public final class FailureResult extends l_2 {
}
