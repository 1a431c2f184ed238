package app.tasks;

import com.google.android.gms.tasks.Task;

/** A completion listener that a TaskCompletion calls once it completes (GMS Tasks' internal listener). */
public interface TaskListener {
    /** Called once with the completed task. */
    void onComplete(Task task);

    /** Drops the listener so that no later call reaches it. */
    void cancel();
}
