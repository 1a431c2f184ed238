package app.analytics;

/** A message's schema description (protobuf's RawMessageInfo); its strings are blank here, so nothing reads it. */
public final class RawMessageInfo {
    public RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
    }
}
