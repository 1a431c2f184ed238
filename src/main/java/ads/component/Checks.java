package ads.component;

/** Null checks of graph wiring, as {@link au}. */
public final class Checks {
    private Checks() {
    }

    public static void checkNotNull(String what, Object value) {
        au.j(what, value);
    }
}
