/*
 * Holds longs in values, with count saying how many slots are in use, so values.length can exceed
 * count and the slots past it are spare. Reads check the index against count, not the array
 * length. Each write goes through ensureIsMutable first, and add and remove shift the tail with
 * arraycopy and bump modCount.
 */
package app.analytics;

import java.util.Arrays;

/** Message list of longs backed by a long[] (protobuf's LongArrayList). */
public final class PrimitiveArrayList extends AbstractProtoList implements PrimitiveList {
    /** The shared empty list that messages start with; frozen. */
    public static final PrimitiveArrayList EMPTY = new PrimitiveArrayList(new long[0], 0, false);

    public long[] values;
    public int count;

    public PrimitiveArrayList(long[] values, int count, boolean mutable) {
        super(mutable);
        this.values = values;
        this.count = count;
    }

    /** A new writable list with the same values. */
    public PrimitiveArrayList copyWithCapacity(int capacity) {
        // A capacity below count is raised to count, so capacity 2 with 5 values gives a 5-slot
        // array.
        return new PrimitiveArrayList(Arrays.copyOf(values, Math.max(capacity, count)), count, true);
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        return copyWithCapacity(capacity);
    }

    @Override
    public long getLong(int index) {
        checkIndex(index);
        return values[index];
    }

    @Override
    public Object get(int index) {
        return getLong(index);
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        checkIndex(index);
        long old = values[index];
        // A non-Long element throws ClassCastException and null throws NullPointerException on
        // unboxing; both happen before the slot is written.
        values[index] = (Long) element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        // index == count is allowed and appends at the end.
        if (index < 0 || index > count) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + count);
        }
        long value = (Long) element;
        if (count == values.length) {
            // The array grows only when full, by half plus one: length 0 becomes 1, and length 10
            // becomes 16.
            values = Arrays.copyOf(values, count * 3 / 2 + 1);
        }
        System.arraycopy(values, index, values, index + 1, count - index);
        values[index] = value;
        count++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        long old = values[index];
        // Moves count-index-1 values one slot left; the old last slot keeps its stale value past
        // count.
        System.arraycopy(values, index + 1, values, index, count - index - 1);
        count--;
        modCount++;
        return old;
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + count);
        }
    }
}
