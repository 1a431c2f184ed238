// Stand-in for GMS location priority check (play-services-location, renamed X2.g_2).
package X2;

public final class g_2 {
    private g_2() {
    }

    /** Accepts the priorities 100 (high accuracy), 102 (balanced), 104 (low power) and 105 (passive). */
    public static void a(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }
}
