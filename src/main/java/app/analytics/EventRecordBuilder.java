/*
 * Builder for EventRecord; all its behavior comes from MessageBuilder.
 */
package app.analytics;

public final class EventRecordBuilder extends MessageBuilder {
    public EventRecordBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
