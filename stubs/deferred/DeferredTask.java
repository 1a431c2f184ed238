package deferred;

/** Stand-in for a library's deferred task (unidentified): work run later by TaskRunner kind 1. */
public abstract class DeferredTask {
    public abstract void perform();
}
