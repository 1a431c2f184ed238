/*
 * Holds a batch of event messages together with a name, a timestamp, a duration and a version, in
 * the protocol-buffer lite message style. Presence of the scalar fields is tracked in bitField0: 1
 * name, 2 timestamp, 4 duration, 8 version. The static setters mutate a given instance directly,
 * and list changes go through ensureEventsMutable, which swaps a shared immutable list for a
 * private mutable copy before the first write. dynamicMethod is the single entry point the message
 * runtime uses for creation, builders, schema and parsing.
 */
package app.analytics;

public final class EventBatch extends GeneratedMessageLite {
    private static final EventBatch DEFAULT_INSTANCE;
    private int bitField0;
    private long durationMillis;
    private ProtoList events;
    private String name;
    private static volatile Parser PARSER;
    private long timestampMillis;
    private int version;

    static {
        EventBatch eventBatch = new EventBatch();
        DEFAULT_INSTANCE = eventBatch;
        GeneratedMessageLite.registerDefaultInstance(EventBatch.class, eventBatch);
    }

    public EventBatch() {
        // New instances start on the shared empty list and an empty name, so nothing is allocated
        // until the first event is added.
        this.events = ProtoArrayList.EMPTY;
        this.name = "";
    }

    /**
     * Builders come from the registered default instance, so they start with every field unset.
     */
    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder) EventBatch.DEFAULT_INSTANCE.createBuilder();
    }

    public static void removeEvent(int position, EventBatch eventBatch) {
        eventBatch.ensureEventsMutable();
        eventBatch.events.remove(position);
    }

    public static void setDurationMillis(long value, EventBatch eventBatch) {
        eventBatch.bitField0 |= 4;
        eventBatch.durationMillis = value;
    }

    /**
     * Resetting to the shared empty list, instead of clearing in place, means the next add copies
     * again through ensureEventsMutable.
     */
    public static void clearEvents(EventBatch eventBatch) {
        eventBatch.events = ProtoArrayList.EMPTY;
    }

    public static void setEvent(EventBatch eventBatch, int index, EventProto event) {
        eventBatch.ensureEventsMutable();
        eventBatch.events.set(index, event);
    }

    public static void addEvent(EventBatch eventBatch, EventProto event) {
        // Calling getClass() on a null event throws NullPointerException before the list is
        // touched; setName does the same for its value.
        event.getClass();
        eventBatch.ensureEventsMutable();
        eventBatch.events.add(event);
    }

    public static void addAllEvents(EventBatch eventBatch, Iterable items) {
        eventBatch.ensureEventsMutable();
        ListUtil.addAll(items, eventBatch.events);
    }

    public static void setName(EventBatch eventBatch, String value) {
        value.getClass();
        eventBatch.bitField0 |= 1;
        eventBatch.name = value;
    }

    public static void setTimestampMillis(long value, EventBatch eventBatch) {
        eventBatch.bitField0 |= 2;
        eventBatch.timestampMillis = value;
    }

    public final long getTimestampMillis() {
        return this.timestampMillis;
    }

    public final String getName() {
        return this.name;
    }

    public final ProtoList getEventsList() {
        return this.events;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasDurationMillis() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasTimestampMillis() {
        return (this.bitField0 & 2) != 0;
    }

    /**
     * Copy-on-write: an immutable list is replaced by a mutable copy whose capacity is double its
     * size, e.g. 3 events gives room for 6, and an empty list gives capacity 0 and grows on add.
     * An already mutable list is reused as is.
     */
    public final void ensureEventsMutable() {
        ProtoList list = this.events;
        if (!((AbstractProtoList) list).mutable) {
            this.events = list.mutableCopyWithCapacity(list.size() << 1);
        }
    }

    @Override
    public final Object dynamicMethod(int op) {
        // op is translated through DISPATCH_TABLE before the switch, and any result outside 1 to 7
        // throws UnsupportedOperationException.
        switch (SwitchMapHolder.DISPATCH_TABLE[op - 1]) {
            case 1:
                return new EventBatch();
            case 2:
                return new EventBatchBuilder(EventBatch.DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[] { "", "", EventProto.class, "", "", "", "" };
                return new RawMessageInfo(EventBatch.DEFAULT_INSTANCE, "", objects);
            case 4:
                return EventBatch.DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile PARSER field creates one parser per class
                // even when several threads ask at once.
                if (EventBatch.PARSER == null) {
                    synchronized (EventBatch.class) {
                        if (EventBatch.PARSER == null) {
                            EventBatch.PARSER = new DefaultInstanceParser(7);
                        }
                    }
                }
                return EventBatch.PARSER;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public final EventProto getEvents(int index) {
        return (EventProto) this.events.get(index);
    }

    public final int getEventsCount() {
        return this.events.size();
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }
}
