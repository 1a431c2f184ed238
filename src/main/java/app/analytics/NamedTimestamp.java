/*
 * Message holding a name and a timestamp in the protocol-buffer lite style, with bitField0
 * recording which fields are set. The class registers a default instance at load, and
 * dynamicMethod serves the runtime's requests: a fresh instance, a builder seeded from the
 * default, schema info, the default itself, a lazily built shared parser, and a constant byte 1.
 */
package app.analytics;

public final class NamedTimestamp extends GeneratedMessageLite {
    private static final NamedTimestamp DEFAULT_INSTANCE;
    private int bitField0;
    private String name;
    private static volatile Parser PARSER;
    private long timestampMillis;

    static {
        NamedTimestamp namedTimestamp = new NamedTimestamp();
        DEFAULT_INSTANCE = namedTimestamp;
        GeneratedMessageLite.registerDefaultInstance(NamedTimestamp.class, namedTimestamp);
    }

    public NamedTimestamp() {
        // name starts as an empty string rather than null, so reading it never yields null.
        this.name = "";
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (SwitchMapHolder.DISPATCH_TABLE[i - 1]) {
            case 1:
                return new NamedTimestamp();
            case 2:
                return new NamedTimestampBuilder(NamedTimestamp.DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[] { "", "", "" };
                return new RawMessageInfo(NamedTimestamp.DEFAULT_INSTANCE, "", objects);
            case 4:
                return NamedTimestamp.DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile field keeps one shared parser even when
                // the first calls arrive concurrently.
                if (NamedTimestamp.PARSER == null) {
                    synchronized (NamedTimestamp.class) {
                        if (NamedTimestamp.PARSER == null) {
                            NamedTimestamp.PARSER = new DefaultInstanceParser(7);
                        }
                    }
                }
                return NamedTimestamp.PARSER;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
