package y4;

import app.tasks.TaskCompletion;
import java.util.UUID;

/** Stand-in for Firebase Installations: the installation id and token tasks. */
public class c_2 {
    public final String id = UUID.randomUUID().toString();

    /** getId. */
    public TaskCompletion e() {
        TaskCompletion task = new TaskCompletion();
        task.setResult(this.id);
        return task;
    }

    /** getToken: no installations server here, so it fails. */
    public TaskCompletion d() {
        TaskCompletion task = new TaskCompletion();
        task.setException(new IllegalStateException("No installations server"));
        return task;
    }
}
