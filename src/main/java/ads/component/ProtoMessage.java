/*
 * Message type whose shared default instance is registered in the static initializer.
 * dynamicMethod answers requests picked by an index, returning a flag byte, null, schema info, a
 * new instance, a builder, the default instance or a lazily created parser.
 */
package ads.component;

public final class ProtoMessage extends LiteMessage {

    /**
     * Created lazily in case 6 with double-checked locking; volatile so that other threads see a
     * fully built parser.
     */
    private static volatile MessageParser PARSER;

    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    // Instance field names are resolved reflectively by the message schema.
    private int zzc;
    private long zzd;
    private String zze = "";
    private ByteSeq zzf =
            ByteSeq.EMPTY;

    static {
        LiteMessage.registerDefaultInstance(
                ProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Bit 0 of zzc records whether a value is present; getValue still returns zzd, which defaults
     * to 0, when the bit is clear.
     */
    public final boolean hasValue() {
        return ((zzc) & (1)) != 0;
    }

    @Override
    public final Object dynamicMethod(
            int method, LiteMessage arg) {
        // The index comes from support.ArrayFactory.indexOf; any index outside 0 to 6 throws
        // UnsupportedOperationException.
        switch (support.ArrayFactory.indexOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objects = new Object[]{"", "", "", ""};
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser p = PARSER;
                if (p == null) {
                    synchronized (ProtoMessage.class) {
                        p = PARSER;
                        if (p == null) {
                            p = new DefaultParser();
                            PARSER = p;
                        }
                    }
                }
                return p;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final long getValue() {
        return zzd;
    }

}
