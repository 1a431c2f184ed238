/*
 * Iterates a source in one of three ways, chosen by kind: the characters of a StringValue, the
 * indices of a StringValue as text, or the elements of an IndexedValues. cursor is the position
 * that hasNext and next share. next checks cursor against the current length before reading, and
 * it advances only when it returns an element. Example: over "ab", kind 0 yields "a" then "b",
 * kind 1 yields "0" then "1", and a third next throws NoSuchElementException.
 */
package app.analytics;

import java.util.Iterator;
import java.util.NoSuchElementException;
import app.util.ViewUtils;

public final class IndexIterator implements Iterator {
    public final int kind;
    public int cursor;
    public final Object source;

    public IndexIterator(Object source, int kind) {
        this.kind = kind;
        this.source = source;
        this.cursor = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0: {
                return cursor < ((StringValue) source).value.length();
            }
            case 1: {
                return cursor < ((StringValue) source).value.length();
            }
            default: {
                // Any kind other than 0 or 1 treats source as IndexedValues; a source of another
                // type fails with ClassCastException on the first call.
                return cursor < ((IndexedValues) source).size();
            }
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0: {
                // Yields each character of the string
                StringValue value = (StringValue) source;
                int len = value.value.length();
                int idx = this.cursor;
                if (idx >= len) throw new NoSuchElementException();
                char ch = value.value.charAt(this.cursor++);
                return new StringValue(String.valueOf(ch));
            }
            case 1: {
                // Yields each index of the string as text
                StringValue value = (StringValue) source;
                if (this.cursor >= value.value.length()) throw new NoSuchElementException();
                return new StringValue(String.valueOf(this.cursor++));
            }
            default: {
                int i = this.cursor;
                IndexedValues stack = (IndexedValues) source;
                // The size is read again on every call, so the bound follows the current size of
                // the values.
                if (i >= stack.size()) throw new NoSuchElementException(ViewUtils.concatIndex(this.cursor, "Out of bounds index: "));
                return stack.get(this.cursor++);
            }
        }
    }
}
