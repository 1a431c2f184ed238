/*
 * Forwards every navigation and index call unchanged to the wrapped iterator, and refuses every
 * change to the list.
 */
package ads.component;

import java.util.ListIterator;

/** A read-only list iterator. */
public final class FixedListIterator implements ListIterator {
    private final ListIterator it;

    /**
     * The iterator is stored as given, so a null one fails with NullPointerException only on the
     * first forwarded call.
     */
    public FixedListIterator(ListIterator it) {
        this.it = it;
    }

    @Override
    public boolean hasNext() {
        return it.hasNext();
    }

    @Override
    public Object next() {
        return it.next();
    }

    @Override
    public boolean hasPrevious() {
        return it.hasPrevious();
    }

    @Override
    public Object previous() {
        return it.previous();
    }

    @Override
    public int nextIndex() {
        return it.nextIndex();
    }

    @Override
    public int previousIndex() {
        return it.previousIndex();
    }

    /**
     * This method and set and add throw before touching the wrapped iterator. No change can go
     * through this view, even when the wrapped iterator supports changes.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
