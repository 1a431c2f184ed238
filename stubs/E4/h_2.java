package E4;

import app.tasks.TaskCompletion;
import app.tasks.TaskContinuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for a Firebase Remote Config continuation: after a realtime attempt, retries when it failed. */
public class h_2 implements TaskContinuation {
    public final V4.k_2 client;
    public final TaskCompletion fetchTask;

    public h_2(V4.k_2 client, int kind, TaskCompletion fetchTask) {
        this.client = client;
        this.fetchTask = fetchTask;
    }

    @Override
    public Object then(Task task) {
        if (!this.fetchTask.isSuccessful()) {
            this.client.h();
        }
        return null;
    }
}
