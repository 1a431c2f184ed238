/*
 * Builder that writes timestamp, name and origin into the EventProto it wraps through EventProto's
 * static setters.
 */
package app.analytics;

public final class EventBuilder extends MessageBuilder {
    public EventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void setTimestamp(long value) {
        // Each setter calls ensureMutable before writing, and the cast throws ClassCastException
        // if the wrapped instance is not an EventProto.
        ensureMutable();
        EventProto.setTimestamp((EventProto) this.instance, value);
    }

    public final void setName(String value) {
        ensureMutable();
        EventProto.setName((EventProto) this.instance, value);
    }

    public final void setOrigin(String value) {
        ensureMutable();
        EventProto.setOrigin((EventProto) this.instance, value);
    }
}
