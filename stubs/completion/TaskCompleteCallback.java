package completion;

import com.google.android.gms.tasks.Task;

/** Stand-in for Play services' OnCompleteListener: told once the task has completed in any way. */
public interface TaskCompleteCallback {
    /** Runs when the task completes (success, failure or cancel). */
    void cancelPending(Task task);
}
