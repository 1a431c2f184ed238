/*
 * Holds a message with id, source and payload fields, and answers the message runtime through
 * dynamicMethod, which returns new instances, a builder, message info, the shared default instance
 * or a lazily built parser.
 */
package app.analytics;

public final class AuditProto extends GeneratedMessageLite {
    private static final AuditProto DEFAULT_INSTANCE;
    private int bitField;
    private String id = "";
    private String source = "";

    static {
        // The default instance is built and registered once at class load; dynamicMethod returns
        // it and also hands it to the builder and the message info.
        AuditProto audit = new AuditProto();
        DEFAULT_INSTANCE = audit;
        GeneratedMessageLite.registerDefaultInstance(AuditProto.class, audit);
    }
    private PayloadProto payload;
    private static volatile Parser parser;

    @Override
    public final Object dynamicMethod(int what) {
        // The code is shifted down by one to index DISPATCH_TABLE, so what must be at least 1;
        // table entries outside 1 to 7 throw UnsupportedOperationException.
        switch (SwitchMapHolder.DISPATCH_TABLE[what - 1]) {
            case 1:
                return new AuditProto();
            case 2:
                return new NamedTimestampBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[]{"", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking on the volatile field: the first caller creates the
                // parser under the class lock, and later callers read it without locking.
                Parser parser2 = parser;
                if (parser2 == null) {
                    synchronized (AuditProto.class) {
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
}
