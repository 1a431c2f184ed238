package appmetrica;

/** Stand-in for an AppMetrica task. */
public abstract class PendingTask {
    public abstract void a();
}
