package support;

/** Stands in for R8's utility for unboxed enums: maps an enum code (ordinal + 1) to its ordinal. */
public final class ArrayFactory {
    private ArrayFactory() {
    }

    /** code - 1 for the codes 1 to 7, else -1. */
    public static int indexOf(int code) {
        return code >= 1 && code <= 7 ? code - 1 : -1;
    }
}
