/*
 * Message with a timestamp, name, origin, a repeated events list and float and double values.
 * Static setters and clearers change the fields and a presence bitmask together: bit 1 is name, 2
 * origin, 4 timestamp, 8 float and 0x10 double. EventBuilder calls these setters, and
 * dynamicMethod answers the message runtime.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.List;

public final class EventProto extends GeneratedMessageLite {
    private static final EventProto DEFAULT_INSTANCE;
    /**
     * Presence bits. A getter still returns the field's stored value when its bit is clear, so
     * callers use the has methods to tell "unset" from a stored zero or empty string.
     */
    private int bitField;
    private long timestamp;
    private String name = "";
    private String origin = "";
    private ProtoList events = ProtoArrayList.EMPTY;
    private double doubleValue;
    private float floatValue;
    private static volatile Parser parser;

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 4) != 0;
    }

    public static void setTimestamp(EventProto message, long value) {
        message.bitField |= 4;
        message.timestamp = value;
    }

    public static void clearTimestamp(EventProto message) {
        // Since -5 is ~4, this clears only the timestamp bit; for example, a bitField of 7 becomes
        // 3.
        message.bitField &= -5;
        message.timestamp = 0L;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean hasName() {
        return (this.bitField & 1) != 0;
    }

    public static void setName(EventProto message, String value) {
        // getClass() throws NullPointerException on a null value before the bit or the field is
        // touched, so a failed call leaves the message unchanged.
        value.getClass();
        message.bitField |= 1;
        message.name = value;
    }

    public final boolean hasOrigin() {
        return (this.bitField & 2) != 0;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public static void setOrigin(EventProto message, String value) {
        value.getClass();
        message.bitField |= 2;
        message.origin = value;
    }

    public static void clearOrigin(EventProto message) {
        // Since -3 is ~2, only the origin bit is cleared. The value goes back to the default
        // instance's origin, which is the empty string.
        message.bitField &= -3;
        message.origin = DEFAULT_INSTANCE.origin;
    }

    public final List getEventsList() {
        return this.events;
    }

    public final int getEventsCount() {
        return this.events.size();
    }

    public static void addEvent(EventProto message, EventProto value) {
        ProtoList events = message.events;
        // A list whose mutable flag is false is replaced by mutableCopyWithCapacity at twice its
        // size before the add. For example, a size of 3 asks for 6, and the empty default asks for
        // 0.
        if (!((AbstractProtoList) events).mutable) {
            message.events = events.mutableCopyWithCapacity(events.size() << 1);
        }
        message.events.add(value);
    }

    public static void addAllEvents(EventProto message, ArrayList values) {
        ProtoList events = message.events;
        if (!((AbstractProtoList) events).mutable) {
            message.events = events.mutableCopyWithCapacity(events.size() << 1);
        }
        // values is added in its own order after the same copy-on-write step as addEvent.
        ListUtil.addAll(values, message.events);
    }

    public static void clearEvents(EventProto message) {
        message.events = ProtoArrayList.EMPTY;
    }

    public final boolean hasFloatValue() {
        return (this.bitField & 8) != 0;
    }

    public final float getFloatValue() {
        return this.floatValue;
    }

    public final boolean hasDoubleValue() {
        return (this.bitField & 0x10) != 0;
    }

    public final double getDoubleValue() {
        return this.doubleValue;
    }

    public static void setDoubleValue(EventProto message, double value) {
        message.bitField |= 0x10;
        message.doubleValue = value;
    }

    public static void clearDoubleValue(EventProto message) {
        // Since -17 is ~16, only the double bit (0x10) is cleared, and the value is reset to 0.0.
        message.bitField &= -17;
        message.doubleValue = 0.0;
    }

    public static EventBuilder newBuilder() {
        // The cast works only if createBuilder returns an EventBuilder, which is the type
        // dynamicMethod's builder case builds.
        return (EventBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int what) {
        switch (SwitchMapHolder.DISPATCH_TABLE[what - 1]) {
            case 1:
                return new EventProto();
            case 2:
                return new EventBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[]{"", "", "", "", "", "", "", EventProto.class};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazy double-checked creation of one shared parser, guarded by the class lock and
                // the volatile field.
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (EventProto.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new DefaultInstanceParser(7);
                            parser = parser2;
                        }
                    }
                }

                return parser2;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Instance field initializers run here, so the default instance has empty strings, zero
        // numbers and the EMPTY events list.
        EventProto defaultInstance = new EventProto();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventProto.class, defaultInstance);
    }
}
