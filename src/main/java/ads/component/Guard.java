package ads.component;

/** Checks of the values a factory builds from. */
public final class Guard {
    private Guard() {
    }

    public static void requireNonNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Throws IllegalStateException("<canonical name> must be set") for a null value. */
    public static void requireSet(Object value, Class type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
