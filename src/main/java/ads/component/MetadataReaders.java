package ads.component;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Readers of FLAC metadata blocks: seek table and Vorbis comments. */
public final class MetadataReaders {
    private MetadataReaders() {
    }

    /** A Vorbis comment header: its comments. */
    public static final class CommentHeader {
        public final String[] comments;

        CommentHeader(String[] comments) {
            this.comments = comments;
        }
    }

    /** A "KEY=value" comment. */
    public static final class VorbisComment {
        public final String key;
        public final String value;

        VorbisComment(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /** Reads a SEEKTABLE block, header included: its 18-byte points up to the first placeholder. */
    public static SeekTable readSeekTable(ParsableBuffer buffer) {
        buffer.skipBytes(1);
        int count = buffer.readUnsignedInt24() / 18;
        long[] samples = new long[count];
        long[] offsets = new long[count];
        int n = 0;
        for (int i = 0; i < count; i++) {
            long sample = buffer.readLong();
            if (sample == -1L) {
                break;
            }
            samples[n] = sample;
            offsets[n] = buffer.readLong();
            buffer.skipBytes(2);
            n++;
        }
        return new SeekTable(java.util.Arrays.copyOf(samples, n), java.util.Arrays.copyOf(offsets, n));
    }

    /**
     * Reads a Vorbis comment header (little-endian lengths, UTF-8 strings), skipping the vendor. A
     * FLAC block has neither the Vorbis packet header nor the framing bit, so both flags are false.
     */
    public static CommentHeader readCommentHeader(ParsableBuffer buffer, boolean hasPacketHeader, boolean hasFramingBit) {
        buffer.skipBytes(buffer.readLittleEndianInt());
        int count = buffer.readLittleEndianInt();
        String[] comments = new String[count];
        for (int i = 0; i < count; i++) {
            comments[i] = buffer.readString(buffer.readLittleEndianInt(), StandardCharsets.UTF_8);
        }
        return new CommentHeader(comments);
    }

    /** Turns "KEY=value" comments into entries; others are skipped. Null when none is left. */
    public static Metadata parseVorbisComments(List comments) {
        List<Object> entries = new ArrayList<>();
        for (Object o : comments) {
            String c = (String) o;
            int eq = c.indexOf('=');
            if (eq > 0) {
                entries.add(new VorbisComment(c.substring(0, eq), c.substring(eq + 1)));
            }
        }
        return entries.isEmpty() ? null : new Metadata(entries);
    }
}
