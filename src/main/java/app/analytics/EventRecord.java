/*
 * Holds one record made of two longs, a float, a double and two strings. One bit in bitField0_
 * marks each field as set: 1 timestamp, 2 name, 4 label, 8 duration, 16 ratio, 32 score. Static
 * setters store a value and set its bit, clear methods reset the value and AND with the bit's
 * complement, and has methods test the bit. Getters return the stored value whatever the bit says,
 * so a cleared number reads 0.
 */
package app.analytics;

public final class EventRecord extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final EventRecord DEFAULT_INSTANCE;
    private int bitField0_;
    private long timestampMicros;
    private long durationMicros;
    private float ratio;
    private double score;
    private String name;
    private String label;

    static {
        EventRecord eventRecord = new EventRecord();
        DEFAULT_INSTANCE = eventRecord;
        GeneratedMessageLite.registerDefaultInstance(EventRecord.class, eventRecord);
    }

    public EventRecord() {
        // Both strings start non-null; the default instance built in the static block keeps these
        // values, and clearLabel copies its label back.
        this.name = "";
        this.label = "";
    }

    public static EventRecordBuilder newBuilder() {
        return (EventRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setScore(EventRecord eventRecord, double value) {
        eventRecord.bitField0_ |= 32;
        eventRecord.score = value;
    }

    public static void setDuration(EventRecord eventRecord, long value) {
        eventRecord.bitField0_ |= 8;
        eventRecord.durationMicros = value;
    }

    public static void setName(EventRecord eventRecord, String value) {
        // getClass throws NullPointerException for a null value before any bit or field changes,
        // so null is never stored.
        value.getClass();
        eventRecord.bitField0_ |= 2;
        eventRecord.name = value;
    }

    public static void clearScore(EventRecord eventRecord) {
        // -33 is the complement of 32: a bitField0_ of 41 (binary 101001) becomes 9 (001001),
        // dropping only the score bit.
        eventRecord.bitField0_ &= -33;
        eventRecord.score = 0.0d;
    }

    public static void clearDuration(EventRecord eventRecord) {
        // -9 is the complement of 8, so only the duration bit clears, and getDuration then reads
        // 0.
        eventRecord.bitField0_ &= -9;
        eventRecord.durationMicros = 0L;
    }

    public static void setTimestamp(EventRecord eventRecord, long value) {
        eventRecord.bitField0_ |= 1;
        eventRecord.timestampMicros = value;
    }

    public static void setLabel(EventRecord eventRecord, String value) {
        // Same null check as setName: a null label throws before bit 4 is set.
        value.getClass();
        eventRecord.bitField0_ |= 4;
        eventRecord.label = value;
    }

    public static void clearLabel(EventRecord eventRecord) {
        // -5 is the complement of 4; the label goes back to the default instance's value rather
        // than to null.
        eventRecord.bitField0_ &= -5;
        eventRecord.label = DEFAULT_INSTANCE.label;
    }

    public final String getName() {
        return name;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean hasScore() {
        return (bitField0_ & 32) != 0;
    }

    public final boolean hasRatio() {
        return (bitField0_ & 16) != 0;
    }

    public final boolean hasDuration() {
        return (bitField0_ & 8) != 0;
    }

    public final boolean hasTimestamp() {
        return (bitField0_ & 1) != 0;
    }

    public final boolean hasLabel() {
        return (bitField0_ & 4) != 0;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Same request-to-case mapping as the other messages; the schema array passed here has
        // seven entries.
        switch (SwitchMapHolder.DISPATCH_TABLE[i - 1]) {
            case 1:
                return new EventRecord();
            case 2:
                return new EventRecordBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazily created parser, double-checked under the class lock
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(7);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final double getScore() {
        return score;
    }

    public final float getRatio() {
        return ratio;
    }

    public final long getDuration() {
        return durationMicros;
    }

    public final long getTimestamp() {
        return timestampMicros;
    }
}
