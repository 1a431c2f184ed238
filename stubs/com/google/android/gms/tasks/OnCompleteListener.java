package com.google.android.gms.tasks;

/** Stand-in for Play services' OnCompleteListener: told once the task has completed in any way. */
public interface OnCompleteListener {
    /** Runs when the task completes (success, failure or cancel). */
    void onComplete(Task task);
}
