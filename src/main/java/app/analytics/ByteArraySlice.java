/*
 * A read-only view of a window of a byte array, with indexes relative to offset; the range is
 * passed to checkRange before the fields are stored.
 */
package app.analytics;

import text.StringConcat;

public final class ByteArraySlice extends ByteSequence {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        super(bytes);
        // The end is computed as offset + length and checked against the backing array's size.
        checkRange(offset, offset + length, bytes.length);
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final byte byteAt(int i) {
        int length = this.length;
        // Negative when i lies outside [0, length)
        if ((length - (i + 1) | i) < 0) {
            if (i < 0) {
                throw new ArrayIndexOutOfBoundsException(StringConcat.appendInt(i, "Index < 0: "));
            }
            throw new ArrayIndexOutOfBoundsException(StringConcat.appendIntPair("Index > length: ", i, length, ", "));
        }
        return this.bytes[this.offset + i];
    }

    @Override
    public final byte uncheckedByteAt(int i) {
        // Skips the bounds test; IndexedIterator calls this only after checking the index against
        // size().
        return this.bytes[this.offset + i];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }
}
