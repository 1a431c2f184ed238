package text;

/** Stand-in for string concatenation helpers. */
public final class StringUtil {
    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concatThree(String a, String b, String c) {
        return a + b + c;
    }
}
