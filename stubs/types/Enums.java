package types;

/**
 * Stand-in for forNumber of a three-constant message enum, its constants held as ints: the wire
 * numbers 0..2 map to the constants 1..3; an unknown number gives 0.
 */
public final class Enums {
    private Enums() {
    }

    public static int fromNumber(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }
}
