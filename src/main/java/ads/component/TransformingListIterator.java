package ads.component;

import java.util.ListIterator;

/**
 * List iterator of a {@link TransformedList}: moves over the backing list and maps each element read
 * through the owner's mapper. Writing through it is not supported, as the view cannot invert the mapping.
 */
public final class TransformingListIterator implements ListIterator {
    public final TransformedList owner;
    public final ListIterator backing;
    public final int kind;

    public TransformingListIterator(TransformedList owner, ListIterator backing, int kind) {
        this.owner = owner;
        this.backing = backing;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return backing.hasNext();
    }

    /** Returns the next backing element, mapped. */
    @Override
    public Object next() {
        return owner.mapper.apply(backing.next());
    }

    @Override
    public boolean hasPrevious() {
        return backing.hasPrevious();
    }

    /** Returns the previous backing element, mapped. */
    @Override
    public Object previous() {
        return owner.mapper.apply(backing.previous());
    }

    @Override
    public int nextIndex() {
        return backing.nextIndex();
    }

    @Override
    public int previousIndex() {
        return backing.previousIndex();
    }

    /** Removes the last element read from the backing list. */
    @Override
    public void remove() {
        backing.remove();
    }

    @Override
    public void set(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object e) {
        throw new UnsupportedOperationException();
    }
}
