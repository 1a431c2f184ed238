package app.analytics;

/** Message list of longs (protobuf's Internal.LongList). */
public interface PrimitiveList extends ProtoList {
    long getLong(int index);
}
