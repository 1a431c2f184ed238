/*
 * Forwards one outcome of a finished task to a listener and runs the listener call on a given
 * executor. The constructor fixes kind: 0 to 3 pair with a cancel, complete, failure or success
 * listener and get a private lock, while 4 takes a TaskContinuation as the lock and a
 * TaskCompletion as callback. onComplete checks the outcome for its kind, reads callback under
 * lock and posts a TaskRunner, DispatchRunnable or CallbackRunner. For kinds 0 to 3, cancel clears
 * callback under the same lock. onSuccess, onFailure and onCanceled cast callback to
 * TaskCompletion, the type that only kind 4 stores.
 */
package app.tasks;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.OnCompleteListener;

import futures.DispatchRunnable;

import java.util.concurrent.Executor;

// Hands task outcomes to a listener on the given executor; kind selects which outcome is forwarded.
public final class TaskDispatcher implements TaskListener, SuccessListener, FailureListener, CancelListener {
    /**
     * Picks the branch in onComplete and cancel; 4 comes only from the constructor taking a
     * TaskContinuation.
     */
    public final int kind;
    /**
     * Guards callback here and in TaskRunner kind 0; for kind 4 it is the passed TaskContinuation
     * rather than a fresh Object.
     */
    public final Object lock;
    /**
     * Not final because cancel sets it to null; its runtime type follows kind, and every use casts
     * it.
     */
    public Object callback;
    public final Executor executor;

    /**
     * For kind 4, onComplete posts CallbackRunner kind 2 without a null check, and cancel throws
     * UnsupportedOperationException.
     */
    public TaskDispatcher(Executor executor, TaskContinuation lock, TaskCompletion rootTask) {
        this.kind = 4;
        this.executor = executor;
        this.lock = lock;
        this.callback = rootTask;
    }

    private final void releaseListener() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }

    private final void releaseCallback() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }

    private final void releaseTask() {
        synchronized (this.lock) {
            this.callback = null;
        }
    }

    /**
     * The null check runs under lock, but execute is called after the lock is released.
     */
    private final void dispatchComplete(Task task) {
        synchronized (this.lock) {
            if (((OnCompleteListener) this.callback) == null) {
                return;
            }
        }
        this.executor.execute(new DispatchRunnable(this, task, 29, false));
    }

    /**
     * Only a task that is neither successful nor canceled reaches the listener; the task must be a
     * TaskCompletion for its canceled flag to be read.
     */
    private final void dispatchFailure(Task task) {
        if (task.isSuccessful() || ((TaskCompletion) task).canceled) {
            return;
        }
        synchronized (this.lock) {
            if (((FailureListener) this.callback) == null) {
                return;
            }
        }
        this.executor.execute(new CallbackRunner(this, 0, task));
    }

    private final void dispatchSuccess(Task task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (((SuccessListener) this.callback) == null) {
                    return;
                }
            }
            this.executor.execute(new CallbackRunner(this, 1, task));
        }
    }

    @Override
    public void onFailure(Exception e) {
        ((TaskCompletion) this.callback).setException(e);
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                // Example: with kind 0, a canceled task posts TaskRunner kind 0, which re-reads
                // callback under lock, so a cancel between posting and running suppresses
                // onCanceled.
                if (((TaskCompletion) task).canceled) {
                    synchronized (this.lock) {
                        if (((CancelListener) this.callback) == null) {
                            return;
                        }
                    }
                    this.executor.execute(new TaskRunner(this, 0));
                }
                return;
            case 1:
                dispatchComplete(task);
                return;
            case 2:
                dispatchFailure(task);
                return;
            case 3:
                dispatchSuccess(task);
                return;
            default:
                CallbackRunner runner = new CallbackRunner(this, 2, task);
                this.executor.execute(runner);
                return;
        }
    }

    @Override
    public final void cancel() {
        // Kinds 0 to 3 all clear callback under lock, so each dispatch path then finds null and
        // posts nothing.
        switch (this.kind) {
            case 0:
                synchronized (this.lock) {
                    this.callback = null;
                }
                return;
            case 1:
                releaseListener();
                return;
            case 2:
                releaseCallback();
                return;
            case 3:
                releaseTask();
                return;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onCanceled() {
        ((TaskCompletion) this.callback).setCanceled();
    }

    @Override
    public void onSuccess(Object obj) {
        ((TaskCompletion) this.callback).setResult(obj);
    }

    public TaskDispatcher(Executor executor, CancelListener listener) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.callback = listener;
    }

    public TaskDispatcher(Executor executor, OnCompleteListener listener) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.callback = listener;
    }

    public TaskDispatcher(Executor executor, FailureListener listener) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.callback = listener;
    }

    public TaskDispatcher(Executor executor, SuccessListener listener) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.callback = listener;
    }
}
