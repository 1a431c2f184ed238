package app.analytics;

import java.util.AbstractList;

/** Base of the message lists (protobuf's AbstractProtobufList): a list that refuses writes while frozen. */
public abstract class AbstractProtoList extends AbstractList implements ProtoList {
    /** False for shared empty lists; messages copy such a list before the first write. */
    public boolean mutable;

    protected AbstractProtoList(boolean mutable) {
        this.mutable = mutable;
    }

    /** Throws UnsupportedOperationException while the list is frozen. */
    public void ensureIsMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
