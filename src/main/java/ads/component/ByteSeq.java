package ads.component;

/** Immutable bytes of a message field. */
public final class ByteSeq {
    public static final ByteSeq EMPTY = new ByteSeq(new byte[0]);

    private final byte[] bytes;

    public ByteSeq(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
