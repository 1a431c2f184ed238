/*
 * Holds a shared EMPTY instance, created when the class loads, and a volatile instance slot whose
 * writes other threads see.
 */
package app.analytics;

import java.util.Collections;

public final class ImmutableHolder {
    public static final ImmutableHolder EMPTY;
    public static volatile ImmutableHolder instance;

    static {
        ImmutableHolder holder = new ImmutableHolder();
        Collections.emptyMap();
        EMPTY = holder;
    }

    public ImmutableHolder() {
    }
}
