package types;

/**
 * Stand-in for an R8-unboxed enum's forNumber: the wire numbers 0..2 of a three-constant enum map to
 * the constants 1..3; an unknown number gives 0.
 */
public final class Enums {
    private Enums() {
    }

    public static int fromNumber(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }
}
