package ads.component;

/** Null checks of graph wiring and of values read from it. */
public final class Assumptions {
    private Assumptions() {
    }

    public static void requireNonNull(String what, Object value) {
        NullChecks.checkNotNull(what, value);
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
