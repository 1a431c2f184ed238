/*
 * Builder for EventList; all its behavior comes from MessageBuilder.
 */
package app.analytics;

public final class EventListBuilder extends MessageBuilder {
    public EventListBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
