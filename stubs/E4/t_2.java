package E4;

import app.tasks.TaskCompletion;
import app.tasks.TaskContinuation;
import com.google.android.gms.tasks.Task;

/** Stand-in for a Firebase Remote Config continuation that opens the realtime connection: there is no realtime server. */
public class t_2 implements TaskContinuation {
    public t_2(V4.k_2 client, TaskCompletion idTask, TaskCompletion tokenTask, int kind) {
    }

    /** Fails: there is no realtime server to reach. */
    @Override
    public Object then(Task task) {
        TaskCompletion result = new TaskCompletion();
        result.setException(new IllegalStateException("No realtime config server"));
        return result;
    }
}
