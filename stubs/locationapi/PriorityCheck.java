// Stand-in for Play services location's check of a location priority (play-services-location).
package locationapi;

public final class PriorityCheck {
    private PriorityCheck() {
    }

    /** Accepts the priorities 100 (high accuracy), 102 (balanced), 104 (low power) and 105 (passive). */
    public static void checkPriority(int priority) {
        if (priority != 100 && priority != 102 && priority != 104 && priority != 105) {
            throw new IllegalArgumentException("priority " + priority + " must be a Priority.PRIORITY_* constant");
        }
    }
}
