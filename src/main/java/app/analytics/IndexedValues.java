/*
 * Wraps a list without copying it, so size and get reflect later changes to that list.
 */
package app.analytics;

import java.util.List;

/** A JS array's items. */
public final class IndexedValues {
    public final List items;

    public IndexedValues(List items) {
        this.items = items;
    }

    public int size() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }
}
