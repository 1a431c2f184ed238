package ads.component;

/** A seek map from a FLAC seek table (kind 0), or an unseekable one that always starts at one position. */
public final class SimpleSeekMap implements SeekMap {
    /** 0: seek table; -1: unseekable. */
    public final int kind;
    public final long firstFramePosition;
    public final FlacStreamInfo streamInfo;
    public final long durationUs;

    public SimpleSeekMap(int kind, long firstFramePosition, FlacStreamInfo streamInfo) {
        this.kind = kind;
        this.firstFramePosition = firstFramePosition;
        this.streamInfo = streamInfo;
        this.durationUs = streamInfo.getDurationUs();
    }

    public SimpleSeekMap(long durationUs, long startPosition) {
        this.kind = -1;
        this.firstFramePosition = startPosition;
        this.streamInfo = null;
        this.durationUs = durationUs;
    }

    @Override
    public boolean isSeekable() {
        return kind == 0;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    /** The start of the last seek point at or before {@code timeUs}; the start position when unseekable. */
    @Override
    public long getPosition(long timeUs) {
        if (kind != 0) {
            return firstFramePosition;
        }
        long target = streamInfo.getSampleNumber(timeUs);
        SeekTable table = streamInfo.seekTable;
        long offset = 0;
        for (int i = 0; i < table.pointSampleNumbers.length && table.pointSampleNumbers[i] <= target; i++) {
            offset = table.pointOffsets[i];
        }
        return firstFramePosition + offset;
    }
}
