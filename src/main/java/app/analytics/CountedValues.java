/*
 * Holds a message with an optional integer count and a list of long values. Static helpers change
 * a given instance: setCount records presence in bit 1 of bitField0_, and addAllValues makes the
 * values list writable before adding to it. dynamicMethod serves the shared message runtime. It
 * maps each request number through SwitchMapHolder.DISPATCH_TABLE to a new instance, a builder,
 * schema info, the default instance, a parser or a fixed answer.
 */
package app.analytics;

import java.util.List;

public final class CountedValues extends GeneratedMessageLite {
    /**
     * Built on the first parser request; volatile, so the unlocked first read in dynamicMethod
     * sees a fully published parser.
     */
    private static volatile Parser PARSER;
    private static final CountedValues DEFAULT_INSTANCE;
    private int bitField0_;
    private int count;
    private PrimitiveList values;

    static {
        DEFAULT_INSTANCE = new CountedValues();
        GeneratedMessageLite.registerDefaultInstance(CountedValues.class, DEFAULT_INSTANCE);
    }

    public CountedValues() {
        // Starts as the shared empty list, which is not writable, so addAllValues copies it before
        // the first add.
        PrimitiveArrayList primitiveArrayList = PrimitiveArrayList.EMPTY;
        this.values = primitiveArrayList;
    }

    public static void setCount(CountedValues countedValues, int count) {
        // Bit 1 marks count as set, so hasCount is true even when the stored count is 0.
        countedValues.bitField0_ |= 1;
        countedValues.count = count;
    }

    public static void addAllValues(CountedValues countedValues, List list) {
        PrimitiveList primitiveList = countedValues.values;
        // Copy-on-write: a list that is not mutable is replaced by a copy with twice its size as
        // capacity, for example 3 giving 6, so the shared empty list is never written.
        if (!((AbstractProtoList) primitiveList).mutable) {
            int size = primitiveList.size();
            countedValues.values = ((PrimitiveArrayList) primitiveList).copyWithCapacity(size + size);
        }
        ListUtil.addAll(list, countedValues.values);
    }

    public static CountedValuesBuilder newBuilder() {
        return (CountedValuesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Example: i = 4 reads DISPATCH_TABLE[3], which is 1, and returns a fresh instance; i = 6
        // reads index 5, which is 4, and returns DEFAULT_INSTANCE.
        switch (SwitchMapHolder.DISPATCH_TABLE[i - 1]) {
            case 1:
                return new CountedValues();
            case 2:
                return new CountedValuesBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Lazily created parser, double-checked under the class lock
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (CountedValues.class) {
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

    public final int getValuesCount() {
        return values.size();
    }

    public final long getValue(int i) {
        // Casts to PrimitiveArrayList to read an unboxed long; i must be below getValuesCount.
        return ((PrimitiveArrayList) values).getLong(i);
    }

    public final int getCount() {
        return count;
    }

    public final List getValues() {
        return values;
    }

    public final boolean hasCount() {
        return (bitField0_ & 1) != 0;
    }
}
