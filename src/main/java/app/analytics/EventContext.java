package app.analytics;

/** The callback target that CallableTask turns into an AppContext: its name and data. */
public final class EventContext {
    public final String name;
    public final Object data;

    public EventContext(String name, Object data) {
        this.name = name;
        this.data = data;
    }
}
