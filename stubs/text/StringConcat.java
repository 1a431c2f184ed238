package text;

/** String concatenation helpers: a prefix followed by one number, or by two with a separator. */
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
