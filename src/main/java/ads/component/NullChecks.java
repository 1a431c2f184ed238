package ads.component;

/** Null checks of graph wiring. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws NullPointerException("<what> cannot be null") for a null value. */
    public static void checkNotNull(String what, Object value) {
        if (value == null) {
            throw new NullPointerException(what + " cannot be null");
        }
    }
}
