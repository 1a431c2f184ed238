package appmetrica;

/** Stand-in for an AppMetrica holder of a task. */
public class TaskHolder {
    public PendingTask task;
}
