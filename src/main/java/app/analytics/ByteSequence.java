package app.analytics;

/** Immutable bytes (the role of protobuf's ByteString). */
public abstract class ByteSequence {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The length of start..end; throws IndexOutOfBoundsException when the range is not inside 0..size. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | size - end) < 0) {
            throw new IndexOutOfBoundsException("Range [" + start + ", " + end + ") outside 0.." + size);
        }
        return length;
    }

    public abstract byte byteAt(int index);

    public abstract byte uncheckedByteAt(int index);

    public abstract int size();

    public abstract int getOffset();
}
