package remoteconfig;

import app.tasks.TaskCompletion;
import app.tasks.TaskContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;

/** Stand-in for a Firebase Remote Config continuation: after a realtime attempt, retries when it failed. */
public class RealtimeRetryContinuation implements TaskContinuation {
    public final ConfigRealtimeHttpClient client;
    public final TaskCompletion fetchTask;

    public RealtimeRetryContinuation(ConfigRealtimeHttpClient client, int kind, TaskCompletion fetchTask) {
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
