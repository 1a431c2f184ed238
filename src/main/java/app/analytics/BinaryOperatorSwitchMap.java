/*
 * Fills a table indexed by Operation ordinal with case numbers 1 to 7 for the seven bitwise
 * operations, so a switch can branch on table[op.ordinal()]. For example, the slot at
 * BITWISE_NOT.ordinal() holds 3, and the slot of every other operation stays 0. Each store has its
 * own try, so a NoSuchFieldError for an enum constant missing at run time skips only that entry.
 */
package app.analytics;

public abstract class BinaryOperatorSwitchMap {
    // Maps bitwise operation ordinals to switch cases
    public static final int[] $SwitchMap$app$analytics$Operation = new int[Operation.values().length];

    static {
        try {
            $SwitchMap$app$analytics$Operation[Operation.BITWISE_AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$analytics$Operation[Operation.BITWISE_LEFT_SHIFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$analytics$Operation[Operation.BITWISE_NOT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$analytics$Operation[Operation.BITWISE_OR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$analytics$Operation[Operation.BITWISE_RIGHT_SHIFT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$analytics$Operation[Operation.BITWISE_UNSIGNED_RIGHT_SHIFT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$analytics$Operation[Operation.BITWISE_XOR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
