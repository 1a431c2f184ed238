/*
 * Shared constants for the protobuf code: the UTF-8 charset and a zero-length byte array. The
 * static block also looks up two other charsets and wraps the empty array, keeping none of those
 * results.
 */
package app.analytics;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {

    public static final Charset UTF_8;
    public static final byte[] EMPTY_BYTES;

    static {
        Charset.forName("US-ASCII");
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        EMPTY_BYTES = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTES);
        // Bounds check of the empty buffer; a failure is rethrown unchecked.
        int length = EMPTY_BYTES.length;
        if (length < 0) {
            throw new IllegalArgumentException(ProtoParseException.negativeEmbeddedSize());
        } else if (0 - 0 + length >= 0) {
            if (0 - 0 + length > Integer.MAX_VALUE) {
                throw new IllegalArgumentException(ProtoParseException.truncatedField());
            }
        } else {
            throw new IllegalArgumentException(ProtoParseException.parseFailed());
        }
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low 32 with XOR; for example 0x100000001 gives
        // 0x100000000, whose int cast is 0.
        return (int) (value ^ value >>> 32);
    }
}
