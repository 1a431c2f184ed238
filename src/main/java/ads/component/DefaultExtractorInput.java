package ads.component;

import java.io.EOFException;
import java.io.UncheckedIOException;

/**
 * Extractor input over a byte array that holds the whole stream, starting at {@code position}.
 * Peeking reads ahead of the position without consuming; reading or skipping consumes, and the
 * peek offset shrinks by what was consumed. Running out of bytes where they are required throws an
 * unchecked EOF.
 */
public final class DefaultExtractorInput implements ExtractorInput {
    public final byte[] data;
    public long position;
    /** Stream length, or -1 when unknown. */
    public long length;
    /** How far peeking has gone beyond {@link #position}. */
    public int peekOffset;

    public DefaultExtractorInput(byte[] data, long position) {
        this.data = data;
        this.position = position;
        this.length = data.length;
    }

    private int available(long from) {
        return (int) Math.max(0, data.length - from);
    }

    private boolean check(long from, int length, boolean allowEnd) {
        if (available(from) >= length) {
            return true;
        }
        if (allowEnd && available(from) == 0) {
            return false;
        }
        throw new UncheckedIOException(new EOFException());
    }

    public long getPeekPosition() {
        return position + peekOffset;
    }

    /** Peeks exactly {@code length} bytes; false only at the end when {@code allowEnd}. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEnd) {
        if (!check(getPeekPosition(), length, allowEnd)) {
            return false;
        }
        peek(target, offset, length);
        return true;
    }

    /** Reads exactly {@code length} bytes; false only at the end when {@code allowEnd}. */
    public boolean readFully(byte[] target, int offset, int length, boolean allowEnd) {
        if (!check(position, length, allowEnd)) {
            return false;
        }
        read(target, offset, length);
        return true;
    }

    public void skipFully(int length) {
        check(position, length, false);
        consumed(length);
    }

    public boolean advancePeekPosition(int length, boolean allowEnd) {
        if (!check(getPeekPosition(), length, allowEnd)) {
            return false;
        }
        peekOffset += length;
        return true;
    }

    /** Peeks up to {@code length} bytes; -1 at the end. */
    public int peek(byte[] target, int offset, int length) {
        int n = Math.min(length, available(getPeekPosition()));
        if (n == 0 && length > 0) {
            return -1;
        }
        System.arraycopy(data, (int) getPeekPosition(), target, offset, n);
        peekOffset += n;
        return n;
    }

    /** Reads up to {@code length} bytes; -1 at the end. */
    public int read(byte[] target, int offset, int length) {
        int n = Math.min(length, available(position));
        if (n == 0 && length > 0) {
            return -1;
        }
        System.arraycopy(data, (int) position, target, offset, n);
        consumed(n);
        return n;
    }

    private void consumed(int n) {
        position += n;
        peekOffset = Math.max(0, peekOffset - n);
    }
}
