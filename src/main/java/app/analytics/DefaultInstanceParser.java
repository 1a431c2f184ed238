package app.analytics;

/** Parser made from a message's default instance (protobuf's DefaultInstanceBasedParser); the schemas are blank, so it parses nothing. */
public final class DefaultInstanceParser implements Parser {
    public DefaultInstanceParser(int kind) {
    }
}
