/*
 * Checked IOException used for message parse failures. Static factories return new instances with
 * fixed messages for invalid UTF-8, a negative embedded size, a general failure, and input that
 * ends in the middle of a field. Callers throw the returned object themselves; the factories do
 * not throw. DEFAULT_CODE is fixed at 0 in the static block.
 */
package app.analytics;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public static ProtoParseException invalidUtf8() {
        return new ProtoParseException("Protocol message had invalid UTF-8.");
    }

    public static ProtoParseException negativeEmbeddedSize() {
        return new ProtoParseException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static ProtoParseException parseFailed() {
        return new ProtoParseException("Failed to parse the message.");
    }

    public static ProtoParseException truncatedField() {
        return new ProtoParseException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    public ProtoParseException(String message) {
        super(message);
    }
}
