package emoji;

import java.nio.ByteBuffer;
import metadata.MetadataTable;

/** Stand-in for emoji2's TypefaceEmojiRasterizer: one emoji's metadata and cached glyph check. */
public class EmojiMetadata {
    /** Bits 0-1 cache the glyph check (1 no, 2 yes); bit 2 marks an exclusion. */
    public int flags;
    public MetadataTable table;

    public MetadataTable getMetadataTable() {
        return this.table;
    }

    /** emojiStyle (field 1 of the flatbuffers MetadataItem): shown as emoji by default. */
    public boolean isDefaultEmoji() {
        int offset = this.table.offsetOf(6);
        return offset != 0 && ((ByteBuffer) this.table.buffer).get(offset + this.table.position) != 0;
    }
}
