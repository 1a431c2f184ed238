package ads.component;

/** Null checks of graph wiring, as {@link NullChecks}. */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(String what, Object value) {
        NullChecks.checkNotNull(what, value);
    }
}
