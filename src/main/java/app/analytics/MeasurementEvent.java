/*
 * Holds one measurement event as a lite message: string, int, long and boolean scalars, an
 * EventRecord, and two repeated lists. Static setters, adders and clearers write straight into the
 * message they are given, and the string and message setters reject null with a
 * NullPointerException. Both lists start as the shared ProtoArrayList.EMPTY and are swapped for a
 * copy by mutable() before a frozen list is written. dynamicMethod maps the runtime's op through
 * SwitchMapHolder.DISPATCH_TABLE to a new message, a builder, the schema info, the default
 * instance or a lazily made parser.
 */
package app.analytics;

import java.util.ArrayList;
import java.util.List;

/** A measurement event message: scalar fields, an extension record, repeated params (EventBatch) and items (AppConfig). */
public final class MeasurementEvent extends GeneratedMessageLite {
    /**
     * Handed to new builders and read by clearCategory and clearOrigin for their reset values.
     */
    private static final MeasurementEvent DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser parser;
    /**
     * The string fields start non-null, and each of their setters rejects null.
     */
    private String campaign = "";
    private String category = "";
    private String categoryValue = "";
    private String eventId = "";
    private String eventName = "";
    private String label = "";
    private String labelValue = "";
    private String nameValue = "";
    private String origin = "";
    private String paramName = "";
    private String sourceName = "";
    private String token = "";
    private String userId = "";
    private int count;
    private int eventCount;
    private int priority;
    private int sessionIndex;
    private int source;
    private long durationMillis;
    private long stamp;
    private long startTime;
    private long timeSlot;
    private long timestamp;
    private long value;
    private boolean enabled;
    private boolean flag;
    private EventRecord extension;
    /**
     * Both lists start as the one shared empty list; mutable() swaps in a copy before the first
     * write while the list is frozen.
     */
    private ProtoList params = ProtoArrayList.EMPTY;
    private ProtoList items = ProtoArrayList.EMPTY;

    static {
        DEFAULT_INSTANCE = new MeasurementEvent();
        // Registering marks the default built, so a builder copies it before writing instead of
        // editing it.
        GeneratedMessageLite.registerDefaultInstance(MeasurementEvent.class, DEFAULT_INSTANCE);
    }

    public static void setCampaign(MeasurementEvent message, String value) {
        // getClass() on null throws NullPointerException, so a null value is rejected before the
        // field changes; the other reference setters use the same check.
        value.getClass();
        message.campaign = value;
    }

    public static void setCategory(MeasurementEvent message, String value) {
        value.getClass();
        message.category = value;
    }

    public static void setCategoryValue(MeasurementEvent message, String value) {
        value.getClass();
        message.categoryValue = value;
    }

    public static void setEventId(MeasurementEvent message, String value) {
        value.getClass();
        message.eventId = value;
    }

    public static void setEventName(MeasurementEvent message, String value) {
        value.getClass();
        message.eventName = value;
    }

    public static void setLabel(MeasurementEvent message, String value) {
        value.getClass();
        message.label = value;
    }

    public static void setLabelValue(MeasurementEvent message, String value) {
        value.getClass();
        message.labelValue = value;
    }

    public static void setNameValue(MeasurementEvent message, String value) {
        value.getClass();
        message.nameValue = value;
    }

    public static void setOrigin(MeasurementEvent message, String value) {
        value.getClass();
        message.origin = value;
    }

    public static void setParamName(MeasurementEvent message, String value) {
        value.getClass();
        message.paramName = value;
    }

    public static void setSourceName(MeasurementEvent message, String value) {
        value.getClass();
        message.sourceName = value;
    }

    public static void setToken(MeasurementEvent message, String value) {
        value.getClass();
        message.token = value;
    }

    public static void setUserId(MeasurementEvent message, String value) {
        value.getClass();
        message.userId = value;
    }

    public static void setCount(MeasurementEvent message, int value) {
        message.count = value;
    }

    public static void setEventCount(MeasurementEvent message, int value) {
        message.eventCount = value;
    }

    public static void setPriority(MeasurementEvent message, int value) {
        message.priority = value;
    }

    public static void setSessionIndex(MeasurementEvent message, int value) {
        message.sessionIndex = value;
    }

    public static void setSource(MeasurementEvent message, int value) {
        message.source = value;
    }

    public static void setDurationMillis(MeasurementEvent message, long value) {
        message.durationMillis = value;
    }

    public static void setStamp(MeasurementEvent message, long value) {
        message.stamp = value;
    }

    public static void setStartTime(MeasurementEvent message, long value) {
        message.startTime = value;
    }

    public static void setTimeSlot(MeasurementEvent message, long value) {
        message.timeSlot = value;
    }

    public static void setTimestamp(MeasurementEvent message, long value) {
        message.timestamp = value;
    }

    public static void setValue(MeasurementEvent message, long value) {
        message.value = value;
    }

    public static void setEnabled(MeasurementEvent message, boolean value) {
        message.enabled = value;
    }

    public static void setFlag(MeasurementEvent message, boolean value) {
        message.flag = value;
    }

    public static void setExtension(MeasurementEvent message, EventRecord value) {
        value.getClass();
        message.extension = value;
    }

    /** Replaces the param at index (set, not add). */
    public static void setParam(MeasurementEvent message, int index, EventBatch value) {
        // The null check runs before the copy, so a rejected value leaves params as it was.
        value.getClass();
        message.params = mutable(message.params);
        message.params.set(index, value);
    }

    public static void addBatch(MeasurementEvent message, EventBatch value) {
        value.getClass();
        message.params = mutable(message.params);
        message.params.add(value);
    }

    public static void addItem(MeasurementEvent message, AppConfig value) {
        value.getClass();
        message.items = mutable(message.items);
        message.items.add(value);
    }

    /**
     * values itself is not checked, and a null item throws midway, leaving the items before it
     * added. Example: with items empty, [a, null, b] adds a, then throws "Element at index 1 is
     * null."
     */
    public static void addAllItems(MeasurementEvent message, ArrayList values) {
        // The list is made writable before any item is checked, so even a failing call leaves the
        // copy in the field.
        message.items = mutable(message.items);
        ListUtil.addAll(values, message.items);
    }

    /**
     * Resets to the default instance's value rather than a literal.
     */
    public static void clearCategory(MeasurementEvent message) {
        message.category = DEFAULT_INSTANCE.category;
    }

    public static void clearEnabled(MeasurementEvent message) {
        message.enabled = false;
    }

    public static void clearOrigin(MeasurementEvent message) {
        message.origin = DEFAULT_INSTANCE.origin;
    }

    /**
     * Points back to the shared empty list, so the next add copies again.
     */
    public static void clearParams(MeasurementEvent message) {
        message.params = ProtoArrayList.EMPTY;
    }

    public static void clearSource(MeasurementEvent message) {
        message.source = 0;
    }

    public static void clearTimestamp(MeasurementEvent message) {
        message.timestamp = 0L;
    }

    /** The list itself when it can be written, else a writable copy (shared lists are frozen). */
    private static ProtoList mutable(ProtoList list) {
        // Doubling leaves room to grow: a frozen list of 3 is copied with capacity argument 6, the
        // shared empty list with 0.
        return ((AbstractProtoList) list).mutable ? list : list.mutableCopyWithCapacity(list.size() << 1);
    }

    public final int getCount() {
        return count;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public final List getItems() {
        return items;
    }

    public final String getEventId() {
        return eventId;
    }

    @Override
    public final Object dynamicMethod(int op) {
        // The op is 1-based: op 1 reads table entry 0, and the entry, not the op, picks the case;
        // op 0 indexes -1 and throws ArrayIndexOutOfBoundsException.
        switch (SwitchMapHolder.DISPATCH_TABLE[op - 1]) {
            case 1:
                return new MeasurementEvent();
            case 2:
                return new MeasurementEventBuilder(DEFAULT_INSTANCE);
            case 3:
                // Empty info string and object array, matching the blank schemas.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Reads the volatile field once into a local for the fast path; the second check
                // under the class lock keeps two threads from each creating a parser.
                Parser current = parser;
                if (current == null) {
                    synchronized (MeasurementEvent.class) {
                        current = parser;
                        if (current == null) {
                            current = new DefaultInstanceParser(7);
                            parser = current;
                        }
                    }
                }
                return current;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            // Table entries outside 1..7 throw UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }
}
