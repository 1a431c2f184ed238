/*
 * ProtoParseException subtype that only passes its message up to the parent.
 */
package app.analytics;

public final class MalformedProtoException extends ProtoParseException {
    public MalformedProtoException(String message) {
        super(message);
    }
}
