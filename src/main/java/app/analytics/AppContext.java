package app.analytics;

/** A named script context: the log sink that log() writes to and the data of a registered callback. */
public final class AppContext {
    public final String name;
    /** A logging.LogSink. */
    public Object logSink;
    public Object data;

    public AppContext(String name) {
        this.name = name;
    }
}
