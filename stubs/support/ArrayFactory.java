package support;

/** Stands in for the lookup of an enum constant by its code (ordinal + 1), as protobuf-lite message methods are chosen: maps a code to its ordinal. */
public final class ArrayFactory {
    private ArrayFactory() {
    }

    /** code - 1 for the codes 1 to 7, else -1. */
    public static int indexOf(int code) {
        return code >= 1 && code <= 7 ? code - 1 : -1;
    }
}
