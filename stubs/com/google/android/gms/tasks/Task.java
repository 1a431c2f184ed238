package com.google.android.gms.tasks;

/**
 * Stand-in for Play services' Task: the result of an asynchronous operation. The one
 * implementation is app.tasks.TaskCompletion, which holds the outcome and the listeners.
 */
public abstract class Task {
    /** True only for a task completed with a result (not failed, not canceled). */
    public abstract boolean isSuccessful();
}
