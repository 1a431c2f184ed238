package app.analytics;

/** Builder of its message (no setters of its own). */
public final class EventBatchBuilder extends MessageBuilder {
    public EventBatchBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
