package app.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.ArrayList;
import java.util.concurrent.Executor;

/**
 * The Task implementation: completes once with a result, an exception or a cancel, then calls
 * its listeners in the order they were added.
 */
public final class TaskCompletion extends Task {
    /** Main-thread executor: listeners added without an executor are posted to the main looper. */
    public static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);
    /** Runs on the calling thread; used to chain a continuation's task to its root. */
    public static final Executor DIRECT = Runnable::run;

    public final Object lock = new Object();
    public final ArrayList<TaskListener> listeners = new ArrayList<>();
    public boolean complete;
    public boolean canceled;
    public Object result;
    public Exception exception;

    @Override
    public boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && !this.canceled && this.exception == null;
        }
    }

    /** The result of a completed task (null until then, and for a failed or canceled one). */
    public Object getResult() {
        synchronized (this.lock) {
            return this.result;
        }
    }

    /** The exception of a failed task, else null. */
    public Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    /** Completes with a result; a second completion throws, as in Play services. */
    public void setResult(Object value) {
        finish(value, null);
    }

    /** Completes with a failure; a second completion throws. */
    public void setException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        finish(null, e);
    }

    /** Completes once with the result or the exception, then calls the listeners. */
    private void finish(Object value, Exception e) {
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = value;
            this.exception = e;
        }
        notifyListeners();
    }

    /** Completes as canceled; does nothing on a completed task. */
    public void setCanceled() {
        synchronized (this.lock) {
            if (this.complete) {
                return;
            }
            this.complete = true;
            this.canceled = true;
        }
        notifyListeners();
    }

    /** Registers a listener; on a completed task it is called at once. */
    public TaskCompletion addListener(TaskListener listener) {
        synchronized (this.lock) {
            if (!this.complete) {
                this.listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    private void notifyListeners() {
        ArrayList<TaskListener> pending;
        synchronized (this.lock) {
            pending = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (TaskListener listener : pending) {
            listener.onComplete(this);
        }
    }

    /** The listener is posted on the main thread. */
    public TaskCompletion addOnCompleteListener(Activity activity, OnCompleteListener listener) {
        return addOnCompleteListener(listener);
    }

    /** The listener is posted on the main thread. */
    public TaskCompletion addOnCompleteListener(OnCompleteListener listener) {
        return addListener(new TaskDispatcher(MAIN, listener));
    }

    /** The listener is called only if the task failed. */
    public TaskCompletion addOnFailureListener(Executor executor, FailureListener listener) {
        return addListener(new TaskDispatcher(executor, listener));
    }

    /** The returned task completes with the outcome of the task the continuation returns. */
    public TaskCompletion continueWithTask(Executor executor, TaskContinuation continuation) {
        TaskCompletion root = new TaskCompletion();
        addListener(new TaskDispatcher(executor, continuation, root));
        return root;
    }

    /** The returned task completes with the continuation's value, or fails with its exception. */
    public TaskCompletion continueWith(Executor executor, TaskContinuation continuation) {
        TaskCompletion root = new TaskCompletion();
        addListener(new TaskListener() {
            @Override
            public void onComplete(Task task) {
                executor.execute(() -> {
                    try {
                        root.setResult(continuation.then(task));
                    } catch (Exception e) {
                        root.setException(e);
                    }
                });
            }

            @Override
            public void cancel() {
            }
        });
        return root;
    }
}
