/*
 * A lite protocol-buffer message with two optional fields, an int count and a long timestamp,
 * whose presence is tracked in bitField. The static setters store a value and set its bit, and
 * hasCount and hasTimestamp test those bits. The getters return the stored value, which is zero
 * when the field was never set. dynamicMethod gives the base class new instances, builders, schema
 * info and a shared parser, and newBuilder starts from the single default instance.
 */
package app.analytics;

public final class Sample extends GeneratedMessageLite {
    private static final Sample DEFAULT_INSTANCE;
    private static volatile Parser parser;
    private int bitField;
    private int count_;
    private long timestamp_;

    static {
        Sample sample = new Sample();
        DEFAULT_INSTANCE = sample;
        GeneratedMessageLite.registerDefaultInstance(Sample.class, sample);
    }

    /**
     * Bit 1 marks count as set; after both setters have run, bitField is 3.
     */
    public static void setCount(Sample sample, int count) {
        sample.bitField |= 1;
        sample.count_ = count;
    }

    public static void setTimestamp(Sample sample, long timestamp) {
        sample.bitField |= 2;
        sample.timestamp_ = timestamp;
    }

    public static SampleBuilder newBuilder() {
        return (SampleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Handles the message operations requested by the base class, selected through the method table.
    @Override
    public final Object dynamicMethod(int operation) {
        switch (SwitchMapHolder.DISPATCH_TABLE[operation - 1]) {
            case 1: {
                return new Sample();
            }
            case 2: {
                return new SampleBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock keeps concurrent callers from creating two
                // parsers.
                Parser parser = Sample.parser;
                if (parser == null) {
                    synchronized (Sample.class) {
                        parser = Sample.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(7);
                            Sample.parser = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return Byte.valueOf((byte) 1);
            }
            case 7: {
                return null;
            }
        }
        // An operation that maps to none of the cases above throws.
        throw new UnsupportedOperationException();
    }

    public final int getCount() {
        return this.count_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 2) != 0;
    }

    public final boolean hasCount() {
        return (this.bitField & 1) != 0;
    }
}
