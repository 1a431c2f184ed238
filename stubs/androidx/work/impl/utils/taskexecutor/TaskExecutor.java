package androidx.work.impl.utils.taskexecutor;

/** Stand-in for WorkManager's TaskExecutor (a type handed to the constraints tracker). */
public class TaskExecutor {
}
