package app.analytics;

/** Java types of message fields (protobuf's JavaType), in that order. */
public enum ValueType {
    VOID, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, BYTE_STRING, ENUM, MESSAGE
}
