package queue;

/** Stand-in for a library's queued job (unidentified): work resumed by TaskRunner kind 4. */
public abstract class QueuedJob {
    public abstract void resume();
}
