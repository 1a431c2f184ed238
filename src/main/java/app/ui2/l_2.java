package app.ui2;

/** ListenableWorker.Result: the outcome of a worker (FailureResult, RetryResult). */
public abstract class l_2 {
}
