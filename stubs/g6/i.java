package g6;

/**
 * Stand-in for the Kotlin runtime's null checks (kotlin.jvm.internal.Intrinsics), with the
 * message first as the merged code calls them.
 */
public class i {
    /** checkNotNullExpressionValue: fails only when the value is null. */
    public static void d(String message, Object value) {
        if (value == null) {
            throw new NullPointerException(message + " must not be null");
        }
    }

    /** checkNotNullParameter: fails only when the parameter is null. */
    public static void e(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
