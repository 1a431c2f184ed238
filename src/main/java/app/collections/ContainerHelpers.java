/*
 * Holds shared empty arrays and the sorted-int search that ArrayMap uses to find entry hashes.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContainerHelpers {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static final int binarySearch(int size, int value, int[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        int i3 = size - 1;
        int i4 = 0;
        while (i4 <= i3) {
            // The unsigned shift halves the sum even if it overflows int; a miss returns
            // ~insertionPoint, e.g. searching [2, 4, 6] for 5 gives ~2 = -3.
            int i5 = (i4 + i3) >>> 1;
            int i6 = array[i5];
            if (i6 >= value) {
                if (i6 <= value) {
                    return i5;
                }
                i3 = i5 - 1;
            } else {
                i4 = i5 + 1;
            }
        }
        return ~i4;
    }
}
