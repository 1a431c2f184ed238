/*
 * Holds seven boolean settings as a GeneratedMessageLite message, with a bit field recording which
 * of them have been written. The static setters take the target instance as an argument and are
 * reached through SettingsBuilder, which newBuilder obtains from the shared default instance.
 * dynamicMethod answers the base class's requests for a new instance, a builder, message info, the
 * default instance or a lazily made parser. The default instance is created and registered once,
 * in the static initializer.
 */
package app.analytics;

public final class AppConfig extends GeneratedMessageLite {
    /**
     * Presence bits, one per flag: 1 for flag one, doubling up to 64 for flag seven. Setters only
     * add bits and never clear them.
     */
    private int bitField;
    private boolean flagOne;
    private boolean flagTwo;
    private boolean flagThree;
    private boolean flagFour;
    private boolean flagFive;
    private boolean flagSix;
    private boolean flagSeven;

    private static final AppConfig DEFAULT_INSTANCE;
    private static volatile Parser parser;

    public static AppConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each setter marks presence before storing the value. On a fresh instance, setting flag one
     * and then flag five leaves bitField at 1 | 16 = 17, whatever values were stored.
     */
    public static void setFlagOne(AppConfig settings, boolean paramBoolean) {
        settings.bitField |= 1;
        settings.flagOne = paramBoolean;
    }

    public static void setFlagTwo(AppConfig settings, boolean paramBoolean) {
        settings.bitField |= 2;
        settings.flagTwo = paramBoolean;
    }

    public static void setFlagThree(AppConfig config, boolean paramBoolean) {
        config.bitField |= 4;
        config.flagThree = paramBoolean;
    }

    public static void setFlagFour(AppConfig config, boolean paramBoolean) {
        config.bitField |= 8;
        config.flagFour = paramBoolean;
    }

    public static void setFlagFive(AppConfig config, boolean paramBoolean) {
        config.bitField |= 16;
        config.flagFive = paramBoolean;
    }

    public static void setFlagSix(AppConfig settings, boolean paramBoolean) {
        settings.bitField |= 32;
        settings.flagSix = paramBoolean;
    }

    public static void setFlagSeven(AppConfig settings, boolean paramBoolean) {
        settings.bitField |= 64;
        settings.flagSeven = paramBoolean;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Getters read only the field, so a flag never set and a flag set to false both return false;
     * only bitField tells them apart.
     */
    public final boolean isFlagOne() {
        return this.flagOne;
    }

    public final boolean isFlagTwo() {
        return this.flagTwo;
    }

    public final boolean isFlagThree() {
        return this.flagThree;
    }

    public final boolean isFlagFour() {
        return this.flagFour;
    }

    public final boolean isFlagFive() {
        return this.flagFive;
    }

    public final boolean isFlagSix() {
        return this.flagSix;
    }

    public final boolean isFlagSeven() {
        return this.flagSeven;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The incoming code is shifted down by one to index the dispatch table, and the table
        // entry picks one of seven cases; any other entry throws UnsupportedOperationException.
        switch(SwitchMapHolder.DISPATCH_TABLE[method - 1]) {
            case 1:
                return new AppConfig();
            case 2:
                return new SettingsBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] fields = new Object[]{"", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                Parser current;
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second check inside the lock stops two racing threads from each storing
                // their own parser.
                if ((current = parser) == null) {
                    synchronized(AppConfig.class) {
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
        // The base class is registered with the same object that DEFAULT_INSTANCE, newBuilder and
        // case 4 all use.
        AppConfig instance = new AppConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(AppConfig.class, instance);
    }
}
