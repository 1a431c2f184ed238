/*
 * Builds at class load an int table that maps ValueType constants to the case numbers 1 to 3;
 * entries never assigned stay 0.
 */
package app.analytics;

// Lookup table for switches over ValueType, indexed by ordinal.
public abstract class ValueTypeSwitchMap {
    public static final int[] SWITCH_MAP = new int[ValueType.values().length];

    static {
        try {
            // Each entry sits in its own try, so a NoSuchFieldError for one missing constant
            // leaves only that entry at 0 and the rest still filled.
            SWITCH_MAP[ValueType.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[ValueType.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ValueType voidType = ValueType.VOID;
            SWITCH_MAP[6] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
