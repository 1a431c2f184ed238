/*
 * Walks the first iterator to its end, then the second, wrapping each element in a StringValue:
 * Integers from the first as their decimal text, and Strings from the second unchanged. For
 * example, first [1, 2] and second ["a"] yield "1", "2", "a". Once both are exhausted, next throws
 * NoSuchElementException.
 */
package app.analytics;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(Iterator firstIterator, Iterator secondIterator) {
        this.first = firstIterator;
        this.second = secondIterator;
    }

    @Override
    public final boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override
    public final Object next() {
        Iterator firstIterator = this.first;
        if (firstIterator.hasNext()) {
            return new StringValue(((Integer) firstIterator.next()).toString());
        }
        Iterator secondIterator = this.second;
        if (secondIterator.hasNext()) {
            return new StringValue((String) secondIterator.next());
        }
        throw new NoSuchElementException();
    }
}
