/*
 * Maps each Operator ordinal to a case number (AND 1, NOT 2, OR 3) for switch statements. Unlisted
 * ordinals stay 0, and each assignment ignores NoSuchFieldError.
 */
package app.analytics;

public abstract class OperatorSwitchMap {
    public static final int[] $SwitchMap$app$analytics$Operator = new int[Operator.values().length];

    static {
        try {
            $SwitchMap$app$analytics$Operator[Operator.AND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$analytics$Operator[Operator.NOT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$analytics$Operator[Operator.OR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
