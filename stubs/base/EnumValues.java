package base;

/** Stand-in for values() of a message enum whose constants are held as ints: the constants 1..n. */
public final class EnumValues {
    private EnumValues() {
    }

    public static int[] ordinals(int n) {
        int[] values = new int[n];
        for (int i = 0; i < n; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
