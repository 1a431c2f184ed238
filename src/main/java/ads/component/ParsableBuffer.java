/*
 * Reads values from a byte array, moving position past each one; limit only feeds bytesLeft, and
 * the readers never check it, so only the array's end stops a read, with
 * ArrayIndexOutOfBoundsException. Wider readers call readUnsignedByte in turn, and Java's
 * left-to-right evaluation puts the first byte highest.
 */
package ads.component;

import java.nio.charset.Charset;

/** Bytes read from a position up to a limit; big-endian unless a reader says little-endian. */
public final class ParsableBuffer {
    public byte[] data;
    public int limit;
    public int position;

    public ParsableBuffer(int size) {
        this(size, new byte[size]);
    }

    public ParsableBuffer(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }

    /** Position 0, limit {@code limit}. */
    public void reset(int limit) {
        this.position = 0;
        this.limit = limit;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xff;
    }

    public int readUnsignedShort() {
        // Bytes 0x01 0x02 give 0x0102 = 258.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return readUnsignedShort() << 8 | readUnsignedByte();
    }

    public long readUnsignedInt() {
        // The long cast precedes the shift, keeping a high first half from making the result
        // negative.
        return (long) readUnsignedShort() << 16 | readUnsignedShort();
    }

    public int readInt() {
        return (int) readUnsignedInt();
    }

    public long readLong() {
        return readUnsignedInt() << 32 | readUnsignedInt();
    }

    public int readLittleEndianInt() {
        // Lowest byte first: 0x10 0 0 0 gives 16; a last byte of 0x80 or more gives a negative
        // int.
        return readUnsignedByte() | readUnsignedByte() << 8 | readUnsignedByte() << 16 | readUnsignedByte() << 24;
    }

    public void readBytes(byte[] target, int offset, int length) {
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }

    public String readString(int length, Charset charset) {
        String s = new String(data, position, length, charset);
        position += length;
        return s;
    }

    /** Reads FLAC's UTF-8-style number of 1 to 7 bytes; a bad pattern throws NumberFormatException. */
    public long readUtf8EncodedLong() {
        int first = data[position] & 0xff;
        int length;
        long value;
        if ((first & 0x80) == 0) {
            length = 1;
            value = first;
        } else {
            // Counts the leading one bits of the first byte: for 0xC3 the count is 2, so the
            // number takes 2 bytes and keeps 0xC3 & 0x1F = 3.
            int ones = Integer.numberOfLeadingZeros(~first << 24);
            if (ones < 2 || ones > 7) {
                throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + first);
            }
            length = ones;
            value = first & ((1 << (7 - ones)) - 1);
        }
        for (int i = 1; i < length; i++) {
            int b = data[position + i] & 0xff;
            if ((b & 0xc0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + b);
            }
            // Each continuation byte adds six bits: after 3, byte 0xA9 gives 3 << 6 | 0x29 = 233.
            value = value << 6 | (b & 0x3f);
        }
        // Position moves only after every byte has checked out, so a NumberFormatException leaves
        // it unchanged.
        position += length;
        return value;
    }
}
