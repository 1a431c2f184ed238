/*
 * Gives immutable lists one shared, empty, read-only iterator, and a factory that puts one element
 * in a new single-slot array.
 */
package ads.component;

import java.util.AbstractList;
import java.util.Collections;

/** An immutable list. */
public abstract class FixedList extends AbstractList {
    public static final FixedListIterator EMPTY_ITERATOR = new FixedListIterator(Collections.emptyListIterator());

    /** A one-element list. */
    public static ArrayFixedList of(Object element) {
        return new ArrayFixedList(new Object[] {element});
    }
}
