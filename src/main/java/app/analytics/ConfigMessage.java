/*
 * A GeneratedMessageLite message holding an int level, an enabled flag and two MessageBatch rules,
 * with a bit field tracking which were written. The static setters take the target message; the
 * has* methods test presence bits and the rule getters fall back to MessageBatch's default
 * instance. dynamicMethod works as in AppConfig: it makes new messages, ConfigBuilder instances
 * and message info on request, and makes one parser lazily under a class lock.
 */
package app.analytics;

public final class ConfigMessage extends GeneratedMessageLite {
    /**
     * Bits: 1 for level, 2 for the primary rule, 4 for the secondary rule, 8 for enabled. Once
     * set, a bit is never cleared.
     */
    private int bitField;
    private int level;
    private boolean enabled;
    private MessageBatch primaryRule;
    private MessageBatch secondaryRule;

    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile Parser parser;

    public static void setLevel(ConfigMessage message, int value) {
        message.bitField |= 1;
        message.level = value;
    }

    /**
     * No null check here: a null rule is stored with bit 2 set, and getPrimaryRule then returns
     * the default MessageBatch.
     */
    public static void setPrimaryRule(ConfigMessage message, MessageBatch rule) {
        message.primaryRule = rule;
        message.bitField |= 2;
    }

    public static void setSecondaryRule(ConfigMessage message, MessageBatch rule) {
        // getClass() throws NullPointerException on a null rule before the field or bit 4 changes.
        rule.getClass();
        message.secondaryRule = rule;
        message.bitField |= 4;
    }

    public static void setEnabled(ConfigMessage message, boolean value) {
        message.bitField |= 8;
        message.enabled = value;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean hasLevel() {
        return (this.bitField & 1) != 0;
    }

    /**
     * Returns 0 when the level was never set; use hasLevel to tell that apart from an explicit 0.
     */
    public final int getLevel() {
        return this.level;
    }

    public final boolean hasSecondaryRule() {
        return (this.bitField & 4) != 0;
    }

    public final MessageBatch getPrimaryRule() {
        MessageBatch rule = this.primaryRule;
        // The fallback keeps callers from ever receiving null.
        return rule == null ? MessageBatch.getDefaultInstance() : rule;
    }

    public final boolean hasEnabled() {
        return (this.bitField & 8) != 0;
    }

    public final MessageBatch getSecondaryRule() {
        MessageBatch rule = this.secondaryRule;
        return rule == null ? MessageBatch.getDefaultInstance() : rule;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The code is offset by one into the dispatch table; entries outside 1 to 7 throw.
        switch(SwitchMapHolder.DISPATCH_TABLE[method - 1]) {
            case 1:
                return new ConfigMessage();
            case 2:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] fields = new Object[]{"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser current;
                // The volatile read avoids locking once a parser exists, and the re-check under
                // the lock stores only one.
                if ((current = parser) == null) {
                    synchronized(ConfigMessage.class) {
                        if ((current = parser) == null) {
                            DefaultInstanceParser created = new DefaultInstanceParser(7);
                            parser = created;
                            current = created;
                        }
                    }
                }

                return current;
            case 6:
                return (byte)1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance exists before newBuilder or dynamicMethod can run, because both
        // read it.
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage.class, instance);
    }
}
