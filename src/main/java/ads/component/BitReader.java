package ads.component;

/** Reads bits most-significant first from the first {@code limit} bytes of an array. */
public final class BitReader {
    public final byte[] data;
    public final int limit;
    /** Position in bits. */
    public int bitPosition;

    public BitReader(int limit, byte[] data) {
        this.limit = limit;
        this.data = data;
    }

    public boolean readBit() {
        return readBits(1) == 1;
    }

    /** Reads up to 32 bits as an int. */
    public int readBits(int count) {
        return (int) readBitsLong(count);
    }

    /** Reads up to 64 bits. */
    public long readBitsLong(int count) {
        if (bitPosition + count > limit * 8) {
            throw new IllegalStateException("read past limit");
        }
        long value = 0;
        for (int i = 0; i < count; i++) {
            int bit = (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
            value = value << 1 | bit;
            bitPosition++;
        }
        return value;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }
}
