package app.tasks;

import com.google.android.gms.tasks.Task;

/** Work that runs once a task has completed and yields the next value or task (Continuation). */
public interface TaskContinuation {
    /** Takes the completed task; for continueWithTask it returns the next Task. */
    Object then(Task task) throws Exception;
}
