package ads.component;

/**
 * Seeks in a FLAC stream without a seek table: a binary search by byte position, reading the
 * sample numbers of the frames found, until the frame that holds the target sample is reached.
 */
public final class BinarySearchSeeker {
    public final SampleTimeMapper timeMapper;
    public final FrameTimestampSeeker timestampSeeker;
    public final long durationUs;
    public final long totalSamples;
    public final long firstFramePosition;
    public final long streamLength;
    public final long approxBytesPerFrame;
    public final int minSearchRange;
    public final SeekMap seekMap;
    /** The seek in progress, or null. */
    public Object pendingSeek;

    public BinarySearchSeeker(SampleTimeMapper timeMapper, FrameTimestampSeeker timestampSeeker, long durationUs,
            long totalSamples, long firstFramePosition, long streamLength, long approxBytesPerFrame,
            int minSearchRange) {
        this.timeMapper = timeMapper;
        this.timestampSeeker = timestampSeeker;
        this.durationUs = durationUs;
        this.totalSamples = totalSamples;
        this.firstFramePosition = firstFramePosition;
        this.streamLength = streamLength;
        this.approxBytesPerFrame = approxBytesPerFrame;
        this.minSearchRange = minSearchRange;
        this.seekMap = new SeekMap() {
            @Override
            public boolean isSeekable() {
                return true;
            }

            @Override
            public long getDurationUs() {
                return BinarySearchSeeker.this.durationUs;
            }

            @Override
            public long getPosition(long timeUs) {
                return BinarySearchSeeker.this.firstFramePosition;
            }
        };
    }

    /** The search range: a target sample between a floor and a ceiling (sample, byte position). */
    static final class Operation {
        final long target;
        long floorSample;
        long floorPosition;
        long ceilingSample;
        long ceilingPosition;

        Operation(long target, long floorPosition, long ceilingSample, long ceilingPosition) {
            this.target = target;
            this.floorPosition = floorPosition;
            this.ceilingSample = ceilingSample;
            this.ceilingPosition = ceilingPosition;
        }
    }

    /** Starts a seek to the frame that holds {@code timeUs}. */
    public void setSeekTarget(long timeUs) {
        pendingSeek = new Operation(timeMapper.timeUsToSample(timeUs), firstFramePosition, totalSamples, streamLength);
    }

    /**
     * Moves the search on. Returns 1 with the position to restart the input at in {@code holder},
     * or 0 once the input stands at the target frame (the seek is then over).
     */
    public int handlePendingSeek(DefaultExtractorInput input, LongHolder holder) {
        Operation op = (Operation) pendingSeek;
        while (true) {
            long span = op.ceilingPosition - op.floorPosition;
            long guess = op.floorPosition;
            if (span > minSearchRange && op.ceilingSample > op.floorSample) {
                guess += (op.target - op.floorSample) * span / (op.ceilingSample - op.floorSample) - approxBytesPerFrame / 2;
                guess = Math.max(op.floorPosition, Math.min(guess, op.ceilingPosition - 1));
            }
            if (input.position != guess) {
                if (input.position > guess || guess - input.position > 256 * 1024) {
                    holder.value = guess;
                    return 1;
                }
                input.skipFully((int) (guess - input.position));
            }
            long[][] frames = timestampSeeker.findFrames(input, 2);
            long[] frame = frames[0];
            long[] next = frames[1];
            if (frame == null) {
                op.ceilingPosition = guess;
            } else if (op.target < frame[1] && guess > op.floorPosition) {
                op.ceilingPosition = guess;
                op.ceilingSample = frame[1];
            } else if (next != null && op.target >= next[1]) {
                op.floorPosition = next[0];
                op.floorSample = next[1];
            } else {
                // The frame at or after the guess holds the target: stand at its start.
                input.skipFully((int) (frame[0] - input.position));
                pendingSeek = null;
                return 0;
            }
        }
    }
}
