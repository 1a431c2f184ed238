package ads.component;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Peeks through the ID3v2 tags at the start of an input and collects their frames. */
public final class Id3Peeker {
    public final int flags;

    public Id3Peeker(int flags) {
        this.flags = flags;
    }

    /** One ID3 frame: its id and body bytes. */
    public static final class Frame {
        public final String id;
        public final byte[] data;

        Frame(String id, byte[] data) {
            this.id = id;
            this.data = data;
        }
    }

    /**
     * Peeks over consecutive ID3v2 tags, leaving the peek position just after them (or where it
     * started when there is none). Returns null without a tag, else the frames {@code predicate}
     * admits (all when it is null).
     */
    public Metadata peekId3Data(DefaultExtractorInput input, Id3FramePredicate predicate) {
        List<Object> frames = null;
        byte[] header = new byte[10];
        while (true) {
            int start = input.peekOffset;
            if (!input.peekFully(header, 0, 10, true)) {
                break;
            }
            if (header[0] != 'I' || header[1] != 'D' || header[2] != '3') {
                input.peekOffset = start;
                break;
            }
            int version = header[3];
            int size = (header[6] & 0x7f) << 21 | (header[7] & 0x7f) << 14 | (header[8] & 0x7f) << 7 | (header[9] & 0x7f);
            int total = size + ((header[5] & 0x10) != 0 ? 10 : 0);
            byte[] body = new byte[total];
            input.peekFully(body, 0, total, false);
            if (frames == null) {
                frames = new ArrayList<>();
            }
            readFrames(body, size, version, predicate, frames);
        }
        return frames == null ? null : new Metadata(frames);
    }

    private static void readFrames(byte[] body, int size, int version, Id3FramePredicate predicate, List<Object> out) {
        int idLength = version == 2 ? 3 : 4;
        int headerLength = version == 2 ? 6 : 10;
        int pos = 0;
        while (pos + headerLength <= size && body[pos] != 0) {
            String id = new String(body, pos, idLength, StandardCharsets.ISO_8859_1);
            int length;
            if (version == 2) {
                length = (body[pos + 3] & 0xff) << 16 | (body[pos + 4] & 0xff) << 8 | (body[pos + 5] & 0xff);
            } else if (version == 4) {
                length = (body[pos + 4] & 0x7f) << 21 | (body[pos + 5] & 0x7f) << 14 | (body[pos + 6] & 0x7f) << 7
                        | (body[pos + 7] & 0x7f);
            } else {
                length = (body[pos + 4] & 0xff) << 24 | (body[pos + 5] & 0xff) << 16 | (body[pos + 6] & 0xff) << 8
                        | (body[pos + 7] & 0xff);
            }
            int from = pos + headerLength;
            if (length < 0 || from + length > size) {
                break;
            }
            if (predicate == null || predicate.admits(id)) {
                out.add(new Frame(id, Arrays.copyOfRange(body, from, from + length)));
            }
            pos = from + length;
        }
    }
}
