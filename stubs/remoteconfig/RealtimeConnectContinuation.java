package remoteconfig;

import app.tasks.TaskCompletion;
import app.tasks.TaskContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

/** Stand-in for a Firebase Remote Config continuation that opens the realtime connection: there is no realtime server. */
public class RealtimeConnectContinuation implements TaskContinuation {
    public RealtimeConnectContinuation(ConfigRealtimeHttpClient client, TaskCompletion idTask, TaskCompletion tokenTask, int kind) {
    }

    /** Fails: there is no realtime server to reach. */
    @Override
    public Object then(Task task) {
        TaskCompletion result = new TaskCompletion();
        result.setException(new IllegalStateException("No realtime config server"));
        return result;
    }
}
