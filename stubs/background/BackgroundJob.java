package background;

/** Stand-in for a library's background job (unidentified): work run by TaskRunner kind 3. */
public abstract class BackgroundJob {
    public abstract void process();
}
