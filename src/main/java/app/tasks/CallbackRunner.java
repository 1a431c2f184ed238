package app.tasks;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import work.RetryResult;

/**
 * A Runnable whose action is chosen by kind (Play services task runnables and a work
 * manager listener); target is the TaskDispatcher (kinds 0-2) or the worker (kind 10).
 */
public final class CallbackRunner implements Runnable {
    public final Object target;
    public final int kind;
    public final Object arg;

    public CallbackRunner(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                // On-failure: the listener gets the task's exception, unless cancel() cleared it.
                TaskDispatcher dispatcher = (TaskDispatcher) this.target;
                synchronized (dispatcher.lock) {
                    if (dispatcher.callback != null) {
                        ((FailureListener) dispatcher.callback).onFailure(((TaskCompletion) this.arg).getException());
                    }
                }
                return;
            }
            case 1: {
                // On-success: the listener gets the task's result, unless cancel() cleared it.
                TaskDispatcher dispatcher = (TaskDispatcher) this.target;
                synchronized (dispatcher.lock) {
                    if (dispatcher.callback != null) {
                        ((SuccessListener) dispatcher.callback).onSuccess(((TaskCompletion) this.arg).getResult());
                    }
                }
                return;
            }
            case 2: {
                // continueWithTask: run the continuation, then let the returned task's outcome
                // complete the root task through the dispatcher's own listener methods.
                TaskDispatcher dispatcher = (TaskDispatcher) this.target;
                Object next;
                try {
                    next = ((TaskContinuation) dispatcher.lock).then((TaskCompletion) this.arg);
                } catch (Exception e) {
                    dispatcher.onFailure(e);
                    return;
                }
                if (next == null) {
                    dispatcher.onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                TaskCompletion nextTask = (TaskCompletion) next;
                nextTask.addListener(new TaskDispatcher(TaskCompletion.DIRECT, (SuccessListener) dispatcher));
                nextTask.addListener(new TaskDispatcher(TaskCompletion.DIRECT, (FailureListener) dispatcher));
                nextTask.addListener(new TaskDispatcher(TaskCompletion.DIRECT, (CancelListener) dispatcher));
                return;
            }
            case 10: {
                // Work manager: the delegate's outcome goes on to the constraint-tracking worker,
                // unless its constraints became unmet meanwhile, which asks for a retry.
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                synchronized (worker.g) {
                    if (worker.h) {
                        worker.i.j(new RetryResult());
                        return;
                    }
                    try {
                        worker.i.j(((ListenableFuture) this.arg).get());
                    } catch (ExecutionException e) {
                        worker.i.k(e.getCause());
                    } catch (Exception e) {
                        worker.i.k(e);
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
