/*
 * Presents an array as a fixed-size list: get reads an element by index, and size is the array's
 * length. EMPTY is one shared empty instance.
 */
package ads.component;

/** An immutable list over an array. */
public final class ArrayFixedList extends FixedList {
    public static final ArrayFixedList EMPTY = new ArrayFixedList(new Object[0]);

    private final Object[] elements;

    public ArrayFixedList(Object[] elements) {
        // The array is kept as passed, not copied, so the caller's later writes to it show through
        // the list.
        this.elements = elements;
    }

    @Override
    public Object get(int index) {
        // An index outside 0 to size minus 1 throws ArrayIndexOutOfBoundsException.
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
