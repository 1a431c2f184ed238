/*
 * Holds a lookup array sized from EnumValues.ordinals(3), with index 1 mapped to case 1.
 */
package app.analytics;

import base.EnumValues;

public abstract class ModeSwitchMap {
    public static final int[] map = new int[EnumValues.ordinals(3).length];

    static {
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
