package app.analytics;

/** Builder of its message (no setters of its own). */
public final class MessageBatchBuilder extends MessageBuilder {
    public MessageBatchBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
