package metadata;

import java.nio.ByteBuffer;

/** Stand-in for a flatbuffers Table: one MetadataItem in its buffer. */
public class MetadataTable {
    /** A java.nio.ByteBuffer. */
    public Object buffer;
    /** The table's position in the buffer. */
    public int position;

    /** __offset: where the field of the given vtable slot sits, relative to position; 0 when absent. */
    public int offsetOf(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) this.buffer;
        int vtable = this.position - bb.getInt(this.position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
