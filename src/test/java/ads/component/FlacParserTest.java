/*
 * Builds small FLAC streams byte by byte and runs them through FlacParser. The tests check marker
 * sniffing, and the parsing of stream info, seek table, Vorbis comments, picture and a leading ID3
 * tag. They also check frame output and timing, seeking with and without a seek table, error
 * messages for bad input, and the header and UTF-8 number checks. stream() lays out the file, and
 * readAll calls parser.read until it returns -1. Whenever read returns 1, readAll restarts the
 * input at the offset the parser reports.
 */
package ads.component;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlacParserTest {
    /**
     * Every frame is exactly 26 bytes, so frames start at data.length - 3 * FRAME plus multiples
     * of 26.
     */
    private static final int FRAME = 26;

    /**
     * Writes the lowest bytes of v, most significant first; o.write keeps only the low 8 bits of
     * each int.
     */
    private static void be(ByteArrayOutputStream o, long v, int bytes) {
        for (int i = bytes - 1; i >= 0; i--) {
            o.write((int) (v >>> (8 * i)));
        }
    }

    /**
     * Little-endian 4-byte int, the form used for the Vorbis comment lengths below.
     */
    private static void le(ByteArrayOutputStream o, int v) {
        for (int i = 0; i < 4; i++) {
            o.write(v >>> (8 * i));
        }
    }

    /**
     * Metadata block header: one byte with the last-block flag in bit 7 and the type in the low
     * bits, then a 24-bit big-endian body length.
     */
    private static void block(ByteArrayOutputStream o, int type, boolean last, byte[] body) {
        o.write((last ? 0x80 : 0) | type);
        be(o, body.length, 3);
        o.write(body, 0, body.length);
    }

    /** fLaC, STREAMINFO (4096 samples a block, 44.1 kHz, stereo, 16 bits, 3 blocks), [SEEKTABLE], comments, picture, 3 frames. */
    static byte[] stream(boolean seekTable, boolean id3) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        if (id3) {
            // A 10-byte ID3 header that declares 13 bytes of frames, followed by one TIT2 frame
            // made of a 10-byte frame header and 3 bytes of data.
            byte[] tag = {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 13, 'T', 'I', 'T', '2', 0, 0, 0, 3, 0, 0, 3, 'x', 'y'};
            o.write(tag, 0, tag.length);
        }
        o.write('f');
        o.write('L');
        o.write('a');
        o.write('C');
        ByteArrayOutputStream info = new ByteArrayOutputStream();
        // Minimum and maximum block size are both 4096, and the 6 zero bytes after them fill the
        // frame size fields.
        be(info, 4096, 2);
        be(info, 4096, 2);
        be(info, 0, 6);
        // Puts the sample rate at bit 44 and up, channels minus one (1) at bit 41, bits per sample
        // minus one (15) at bit 36, and total samples 12288 in the low bits. The parser should
        // read back 44100, 2, 16 and 3 * 4096.
        be(info, 44100L << 44 | 1L << 41 | 15L << 36 | 3 * 4096, 8);
        info.write(new byte[16], 0, 16);
        block(o, 0, false, info.toByteArray());
        if (seekTable) {
            // Each seek point is 18 bytes: sample number (8), offset (8) and sample count (2). The
            // points are sample 0 at offset 0, sample 8192 at offset 2 * FRAME, and a placeholder
            // with an all-ones sample number.
            ByteArrayOutputStream t = new ByteArrayOutputStream();
            be(t, 0, 8);
            be(t, 0, 8);
            be(t, 4096, 2);
            be(t, 8192, 8);
            be(t, 2 * FRAME, 8);
            be(t, 4096, 2);
            be(t, -1, 8);
            be(t, 0, 10);
            block(o, 3, false, t.toByteArray());
        }
        ByteArrayOutputStream c = new ByteArrayOutputStream();
        // Vorbis comment body: vendor length 1 and vendor "v", then a count of 2 and each entry
        // with its length in front.
        le(c, 1);
        c.write('v');
        le(c, 2);
        for (String s : new String[] {"TITLE=t", "ARTIST=a"}) {
            le(c, s.length());
            c.write(s.getBytes(StandardCharsets.UTF_8), 0, s.length());
        }
        block(o, 4, false, c.toByteArray());
        ByteArrayOutputStream p = new ByteArrayOutputStream();
        // Picture body: picture type 3, then MIME length 9 and "image/png". Next come 20 zero
        // bytes for the description length, width, height, depth and colour count, then data
        // length 2 and the data bytes 7 and 8.
        be(p, 3, 4);
        be(p, 9, 4);
        p.write("image/png".getBytes(StandardCharsets.US_ASCII), 0, 9);
        be(p, 0, 4 * 5);
        be(p, 2, 4);
        p.write(7);
        p.write(8);
        // Marked as last, so the parser stops reading metadata here.
        block(o, 6, true, p.toByteArray());
        for (int n = 0; n < 3; n++) {
            byte[] f = new byte[FRAME];
            // The first two header bytes are the 0xFFF8 sync code that the header check is given,
            // and byte 4 is the frame number n. Byte 5 is the CRC-8 of bytes 0 to 4, and the
            // filler 0x11, 0x22 or 0x33 tells the frames apart.
            byte[] h = {(byte) 0xFF, (byte) 0xF8, (byte) 0xC9, 0x18, (byte) n};
            System.arraycopy(h, 0, f, 0, 5);
            f[5] = (byte) FlacFrames.crc8(f, 0, 5);
            Arrays.fill(f, 6, FRAME, (byte) (0x11 * (n + 1)));
            o.write(f, 0, FRAME);
        }
        return o.toByteArray();
    }

    /** Reads to the end, restarting the input wherever the parser asks to seek. */
    static void readAll(FlacParser parser, byte[] data, long start) throws Exception {
        DefaultExtractorInput input = new DefaultExtractorInput(data, start);
        LongHolder holder = new LongHolder();
        // Capped at 100 reads, so a parser that never returns -1 fails the test instead of
        // looping.
        for (int i = 0; i < 100; i++) {
            int r = parser.read(input, holder);
            if (r == -1) {
                return;
            }
            // A return of 1 asks for a seek, and holder carries the absolute position to read from
            // next.
            if (r == 1) {
                input = new DefaultExtractorInput(data, holder.value);
            }
        }
        fail("no end of input");
    }

    @Test
    public void parsesStreamInfoMetadataSeekTableAndFrames() throws Exception {
        byte[] data = stream(true, false);
        FlacParser parser = new FlacParser();
        assertTrue(parser.sniff(new DefaultExtractorInput(data, 0)));
        assertTrue(parser.sniff(new DefaultExtractorInput(stream(false, true), 0)));
        MediaOutput out = new MediaOutput();
        parser.init(out);
        readAll(parser, data, 0);

        MediaOutput.Track track = out.tracks.get(0);
        assertTrue(out.tracksEnded);
        TrackFormat format = track.format;
        assertEquals("audio/flac", format.sampleMimeType);
        assertEquals(44100, format.sampleRate);
        assertEquals(2, format.channelCount);
        assertEquals(16, format.bitsPerSample);
        // 42 bytes: 4 for the marker, 4 for the block header and 34 for the stream info body.
        assertArrayEquals(Arrays.copyOf(data, 42), format.initializationData);
        assertEquals(3 * 4096, parser.streamInfo.totalSamples);
        assertEquals(4096, parser.streamInfo.maxBlockSize);
        // The all-ones placeholder point is not kept.
        assertArrayEquals(new long[] {0, 8192}, parser.streamInfo.seekTable.pointSampleNumbers);
        Object[] meta = format.metadata.entries;
        // Three entries: TITLE at index 0, ARTIST at 1 and the picture at 2.
        assertEquals(3, meta.length);
        assertEquals("ARTIST", ((MetadataReaders.VorbisComment) meta[1]).key);
        PictureFrame picture = (PictureFrame) meta[2];
        assertEquals("image/png", picture.mimeType);
        assertArrayEquals(new byte[] {7, 8}, picture.pictureData);

        assertEquals(3, track.samples.size());
        for (int n = 0; n < 3; n++) {
            // Each frame starts 4096 samples after the one before, so the times are n * 4096 *
            // 1000000 / 44100 µs: 0, 92879 and 185759.
            assertEquals(n * 4096 * 1000000L / 44100, track.samples.get(n)[0]);
            assertEquals(FRAME, track.samples.get(n)[2]);
        }
        assertArrayEquals(Arrays.copyOfRange(data, data.length - 3 * FRAME, data.length), track.data.toByteArray());
        SeekMap map = out.seekMap;
        assertTrue(map.isSeekable());
        // 200000 µs is sample 8820, so the nearest seek point at or before it is sample 8192, and
        // its offset of 2 * FRAME is added to the first frame's position.
        assertEquals(data.length - 3 * FRAME + 2 * FRAME, map.getPosition(200000));
    }

    @Test
    public void id3TagIsSkippedAndItsFramesAppended() throws Exception {
        byte[] data = stream(false, true);
        FlacParser parser = new FlacParser();
        MediaOutput out = new MediaOutput();
        parser.init(out);
        readAll(parser, data, 0);
        Object[] meta = out.tracks.get(0).format.metadata.entries;
        assertEquals(4, meta.length);
        assertEquals("TIT2", ((Id3Peeker.Frame) meta[3]).id);
        assertEquals(3, out.tracks.get(0).samples.size());
    }

    @Test
    public void seeksByBinarySearchWithoutSeekTable() throws Exception {
        byte[] data = stream(false, false);
        FlacParser parser = new FlacParser();
        MediaOutput out = new MediaOutput();
        parser.init(out);
        readAll(parser, data, 0);
        SeekMap map = out.seekMap;
        assertTrue(map.isSeekable());
        // Without a seek table, the duration comes from total samples: 12288 * 1000000 / 44100 =
        // 278639 µs.
        assertEquals(3 * 4096 * 1000000L / 44100, map.getDurationUs());

        MediaOutput.Track track = out.tracks.get(0);
        track.samples.clear();
        long first = data.length - 3 * FRAME;
        // 100000 µs falls in the second frame (from 92879), so reading from there yields two
        // samples; 250000 µs falls in the third (from 185759), which leaves one.
        parser.seek(first, 100000);
        readAll(parser, data, first);
        assertEquals(2, track.samples.size());
        assertEquals(4096 * 1000000L / 44100, track.samples.get(0)[0]);

        track.samples.clear();
        parser.seek(first, 250000);
        readAll(parser, data, first);
        assertEquals(1, track.samples.size());
        assertEquals(8192 * 1000000L / 44100, track.samples.get(0)[0]);
    }

    @Test
    public void rejectsStreamsThatAreNotFlac() {
        byte[] other = new byte[64];
        // 64 bytes that do not start with fLaC: sniff must answer false, and read must fail on the
        // marker.
        other[0] = 'O';
        assertFalse(new FlacParser().sniff(new DefaultExtractorInput(other, 0)));
        FlacParser parser = new FlacParser();
        parser.init(new MediaOutput());
        try {
            readAll(parser, other, 0);
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof ParseFailureException);
            assertEquals("Failed to read FLAC stream marker.", e.getMessage());
        }
        byte[] data = stream(false, false);
        // Zeroing the first byte of the first frame breaks its sync code.
        data[data.length - 3 * FRAME] = 0;
        parser = new FlacParser();
        parser.init(new MediaOutput());
        try {
            readAll(parser, data, 0);
            fail();
        } catch (Exception e) {
            assertEquals("First frame does not start with sync code.", e.getMessage());
        }
    }

    @Test
    public void frameHeaderChecksRejectBadFields() {
        byte[] data = stream(false, false);
        int first = data.length - 3 * FRAME;
        FlacStreamInfo info = new FlacStreamInfo(42 - 34, Arrays.copyOf(data, 42));
        LongHolder sample = new LongHolder();
        ParsableBuffer b = new ParsableBuffer(data.length, data);
        // The second frame passes the check, and its frame number 1 gives a first sample of 1 *
        // 4096.
        b.setPosition(first + FRAME);
        assertTrue(FlacFrames.checkFrameHeader(b, info, 0xFFF8, sample));
        assertEquals(4096, sample.value);
        // Flipping bit 6 in each of bytes 2 to 5 of the first frame must make the check fail,
        // either through a changed field or through the CRC-8 mismatch.
        for (int i = 2; i < 6; i++) {
            byte[] bad = data.clone();
            bad[first + i] ^= 0x40;
            ParsableBuffer c = new ParsableBuffer(bad.length, bad);
            c.setPosition(first);
            assertFalse("byte " + i, FlacFrames.checkFrameHeader(c, info, 0xFFF8, sample));
        }
        // Two-byte UTF-8 form 110xxxxx 10xxxxxx, so 0xC3 0x81 gives (0x03 << 6) | 0x01 = 0xC1; a
        // second byte without the 10 prefix throws NumberFormatException.
        ParsableBuffer num = new ParsableBuffer(2, new byte[] {(byte) 0xC3, (byte) 0x81});
        assertEquals(0xC1, num.readUtf8EncodedLong());
        try {
            new ParsableBuffer(2, new byte[] {(byte) 0xC3, 0x01}).readUtf8EncodedLong();
            fail();
        } catch (NumberFormatException expected) {
        }
    }
}
