package text;

/** Stand-in for the compiler's outlined string concatenations. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    public static String appendIntPair(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }
}
