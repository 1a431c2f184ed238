/*
 * Looks up key-value entries kept in two parallel arrays. hashes holds each key's hash in
 * ascending order, and array holds the key at index 2i and its value at 2i + 1, over the first
 * size entries. indexOf and indexOfNull binary search hashes through ContainerHelpers, then scan
 * the surrounding run of equal hashes to tell colliding keys apart; a null key is found under hash
 * 0. equals, hashCode and toString walk the same entries. Nothing here inserts, so code that fills
 * the arrays must keep hashes sorted and aligned with array.
 */
package app.collections;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ArrayMap {
    public int[] hashes;
    public Object[] array;
    public int size;

    public final int indexOf(int hash, Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        int i2 = this.size;
        // An empty map returns -1, which is ~0, meaning insert at index 0.
        if (i2 == 0) {
            return -1;
        }
        int binarySearch = ContainerHelpers.binarySearch(i2, hash, this.hashes);
        if (binarySearch < 0) {
            return binarySearch;
        }
        if (key.equals(this.array[binarySearch << 1])) {
            return binarySearch;
        }
        // The binary search can land anywhere in a run of equal hashes, so the key is sought
        // forward first, then backward.
        int i3 = binarySearch + 1;
        while (i3 < i2 && this.hashes[i3] == hash) {
            if (key.equals(this.array[i3 << 1])) {
                return i3;
            }
            i3++;
        }
        for (int i4 = binarySearch - 1; i4 >= 0 && this.hashes[i4] == hash; i4--) {
            if (key.equals(this.array[i4 << 1])) {
                return i4;
            }
        }
        // A miss inside a matching hash run returns ~ of the index just past the run. Example:
        // hashes [3, 5, 5, 7] and a new key with hash 5: the search hits index 1, the forward scan
        // stops at 3, the backward scan stops at 0, and the result is ~3 = -4.
        return ~i3;
    }

    /**
     * Same search as indexOf, but it uses hash 0 and compares keys against null by reference
     * instead of calling equals.
     */
    public final int indexOfNull() {
        int count = this.size;
        if (count == 0) {
            return -1;
        }
        int binarySearch = ContainerHelpers.binarySearch(count, 0, this.hashes);
        if (binarySearch < 0) {
            return binarySearch;
        }
        if (this.array[binarySearch << 1] == null) {
            return binarySearch;
        }
        int i2 = binarySearch + 1;
        while (i2 < count && this.hashes[i2] == 0) {
            if (this.array[i2 << 1] == null) {
                return i2;
            }
            i2++;
        }
        for (int i3 = binarySearch - 1; i3 >= 0 && this.hashes[i3] == 0; i3--) {
            if (this.array[i3 << 1] == null) {
                return i3;
            }
        }
        return ~i2;
    }

    @Override
    public final boolean equals(Object obj) {
        int binarySearch;
        if (this == obj) {
            return true;
        }
        try {
            if (obj instanceof ArrayMap) {
                ArrayMap arrayMap = (ArrayMap) obj;
                int count = this.size;
                if (count != arrayMap.size) {
                    return false;
                }
                for (int i2 = 0; i2 < count; i2++) {
                    Object[] objArr = this.array;
                    int i3 = i2 << 1;
                    Object obj2 = objArr[i3];
                    Object obj3 = objArr[i3 + 1];
                    if (obj2 == null) {
                        binarySearch = arrayMap.indexOfNull();
                    } else {
                        binarySearch = arrayMap.indexOf(obj2.hashCode(), obj2);
                    }
                    Object obj4 = binarySearch >= 0 ? arrayMap.array[(binarySearch << 1) + 1] : null;
                    // A null value alone can't prove a match, since a missing key also reads as
                    // null, so the key must also be found in the other map.
                    if (obj3 == null) {
                        if (obj4 != null || (obj2 == null ? arrayMap.indexOfNull() : arrayMap.indexOf(obj2.hashCode(), obj2)) < 0) {
                            return false;
                        }
                    } else if (!obj3.equals(obj4)) {
                        return false;
                    }
                }
                return true;
            }
            if (!(obj instanceof Map)) {
                return false;
            }
            if (this.size != ((Map) obj).size()) {
                return false;
            }
            int i4 = this.size;
            for (int i5 = 0; i5 < i4; i5++) {
                Object[] objArr2 = this.array;
                int i6 = i5 << 1;
                Object obj5 = objArr2[i6];
                Object obj6 = objArr2[i6 + 1];
                Object obj7 = ((Map) obj).get(obj5);
                if (obj6 == null) {
                    if (obj7 != null) {
                        return false;
                    }
                    if (!((Map) obj).containsKey(obj5)) {
                        return false;
                    }
                } else if (!obj6.equals(obj7)) {
                    return false;
                }
            }
            return true;
        } catch (NullPointerException | ClassCastException unused) {
            // A lookup that throws NullPointerException or ClassCastException, as another Map may
            // for keys it rejects, counts as unequal.
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int[] iArr = this.hashes;
        Object[] objArr = this.array;
        int count = this.size;
        int i2 = 1;
        int i3 = 0;
        int i4 = 0;
        while (i3 < count) {
            Object obj = objArr[i2];
            // Sums value hash XOR stored key hash for each entry, with a null value counting as 0;
            // this is the same per-entry form java.util.Map uses.
            i4 += (obj != null ? obj.hashCode() : 0) ^ iArr[i3];
            i3++;
            i2 += 2;
        }
        return i4;
    }

    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int count = this.size;
        for (int i2 = 0; i2 < count; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            Object obj = this.array[i2 << 1];
            // Printing the map itself as a key or value would recurse without end, so it is
            // written as (this Map).
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Map)");
            }
            sb.append('=');
            Object obj2 = this.array[(i2 << 1) + 1];
            if (obj2 != this) {
                sb.append(obj2);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "buffer.toString()");
        return sb2;
    }
}
