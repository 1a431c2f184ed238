/*
 * An Iterator over a byte sequence, an IndexedList or a RepeatedArray, with the constructor fixing
 * kind and size. All kinds share the same index walk from 0 to size, and next boxes bytes into
 * Byte objects. The size is captured once, so elements added or removed later are not seen. remove
 * is unsupported for every kind.
 */
package app.analytics;

import java.util.Iterator;
import java.util.NoSuchElementException;

import collection.IndexedList;
import container.RepeatedArray;

public final class IndexedIterator implements Iterator {

    public final Object source;
    public int index;
    /**
     * Taken from source.size() at construction and never updated.
     */
    public final int size;

    // 0: byte sequence, 1: indexed list, 2: array-backed container
    public final int kind;

    public IndexedIterator(ByteSequence source) {
        this.kind = 0;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    public IndexedIterator(RepeatedArray source) {
        this.kind = 2;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    public IndexedIterator(IndexedList source) {
        this.kind = 1;
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    @Override
    public final boolean hasNext() {
        // The three branches are identical; each stops once index reaches the captured size.
        switch (this.kind) {
            case 0: {
                return this.index < this.size;
            }
            case 1: {
                return this.index < this.size;
            }
            default: {
                return this.index < this.size;
            }
        }
    }

    @Override
    public final Object next() {

        switch (this.kind) {
            case 0: {
                // The index is tested against size before uncheckedByteAt, so the read stays
                // inside the slice.
                if (this.index < this.size) {
                    int i = this.index;
                    this.index = i + 1;
                    return ((ByteSequence) source).uncheckedByteAt(i);
                }
                throw new NoSuchElementException();
            }
            case 1: {
                if (this.index < this.size) {
                    int i = this.index;
                    this.index = i + 1;
                    return ((IndexedList) source).get(i);
                }
                throw new NoSuchElementException();
            }
            default: {
                if (this.index < this.size) {
                    int i = this.index;
                    this.index = i + 1;
                    // Reads the values array directly and never looks past the captured size.
                    return ((RepeatedArray) source).values[i];
                }
                throw new NoSuchElementException();
            }
        }
    }

    @Override
    public final void remove() {

        // Every kind throws UnsupportedOperationException.
        switch (this.kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
