package ads.component;

/** Finds FLAC frames ahead of an input's position and reads their first sample numbers. */
public final class FrameTimestampSeeker {
    private static final int MAX_PEEK = 1 << 16;

    public final FlacStreamInfo streamInfo;
    public final int frameStartMarker;

    public FrameTimestampSeeker(FlacStreamInfo streamInfo, int frameStartMarker) {
        this.streamInfo = streamInfo;
        this.frameStartMarker = frameStartMarker;
    }

    /**
     * Up to {@code count} frames from the input's position on, as pairs (byte position, first
     * sample), in stream order. Only peeks: the input's position does not change.
     */
    public long[][] findFrames(DefaultExtractorInput input, int count) {
        input.peekOffset = 0;
        ParsableBuffer buffer = new ParsableBuffer(MAX_PEEK);
        int n = 0;
        int read;
        while (n < MAX_PEEK && (read = input.peek(buffer.data, n, MAX_PEEK - n)) != -1) {
            n += read;
        }
        input.peekOffset = 0;
        buffer.setLimit(n);
        long[][] found = new long[count][];
        int k = 0;
        LongHolder sample = new LongHolder();
        for (int i = 0; i + 2 <= n && k < count; i++) {
            buffer.setPosition(i);
            boolean ok;
            try {
                ok = FlacFrames.checkFrameHeader(buffer, streamInfo, frameStartMarker, sample) && buffer.position <= n;
            } catch (IndexOutOfBoundsException e) {
                ok = false;
            }
            if (ok) {
                found[k++] = new long[] {input.position + i, sample.value};
            }
        }
        return found;
    }
}
