package app.analytics;

/** Builder of its message (no setters of its own). */
public final class NamedTimestampBuilder extends MessageBuilder {
    public NamedTimestampBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
