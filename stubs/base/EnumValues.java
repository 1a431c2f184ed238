package base;

/** Stand-in for an R8-unboxed enum's values(): the constants 1..n. */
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
