package scheduling;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Play services' Rpc pending-request map (also its lock). */
public class PendingTaskRegistry {
    public final Map pendingTasks = new HashMap();
}
