package util;

/** Stand-in for the compiler's outlined string concatenation. */
public final class Strings {
    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
