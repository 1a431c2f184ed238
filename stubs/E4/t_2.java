package E4;

import app.tasks.TaskCompletion;
import app.tasks.TaskContinuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for a Firebase Remote Config continuation: opens the realtime connection once id and token are known. */
public class t_2 implements TaskContinuation {
    public final V4.k_2 client;
    public final TaskCompletion idTask;
    public final TaskCompletion tokenTask;
    public final int kind;

    public t_2(V4.k_2 client, TaskCompletion idTask, TaskCompletion tokenTask, int kind) {
        this.client = client;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.kind = kind;
    }

    /** Fails with the first failed input; with both there is still no realtime server to reach. */
    @Override
    public Object then(Task task) {
        TaskCompletion result = new TaskCompletion();
        if (!this.idTask.isSuccessful()) {
            result.setException(new IllegalStateException("Firebase Installations failed to get installation ID", this.idTask.getException()));
        } else if (!this.tokenTask.isSuccessful()) {
            result.setException(new IllegalStateException("Firebase Installations failed to get installation auth token", this.tokenTask.getException()));
        } else {
            result.setException(new IllegalStateException("No realtime config server"));
        }
        return result;
    }
}
