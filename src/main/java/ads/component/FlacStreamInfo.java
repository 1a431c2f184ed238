package ads.component;

/** A FLAC stream's STREAMINFO values, with the seek table and metadata found after it. */
public final class FlacStreamInfo {
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    public final long totalSamples;
    public final SeekTable seekTable;
    public final Metadata metadata;

    /** Parses the STREAMINFO block body starting at byte {@code offset} of {@code data}. */
    public FlacStreamInfo(int offset, byte[] data) {
        BitReader r = new BitReader(data.length, data);
        r.skipBits(offset * 8);
        minBlockSize = r.readBits(16);
        maxBlockSize = r.readBits(16);
        minFrameSize = r.readBits(24);
        maxFrameSize = r.readBits(24);
        sampleRate = r.readBits(20);
        channels = r.readBits(3) + 1;
        bitsPerSample = r.readBits(5) + 1;
        totalSamples = r.readBitsLong(36);
        seekTable = null;
        metadata = null;
    }

    public FlacStreamInfo(int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize, int sampleRate,
            int channels, int bitsPerSample, long totalSamples, SeekTable seekTable, Metadata metadata) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
        this.metadata = metadata;
    }

    /** The track format: FLAC audio with the 42 header bytes, and this stream's metadata followed by {@code id3}. */
    public TrackFormat buildFormat(byte[] header42, Metadata id3) {
        Metadata all = metadata == null ? id3 : metadata.copyWithAppended(id3);
        return new TrackFormat("audio/flac", sampleRate, channels, bitsPerSample, maxFrameSize > 0 ? maxFrameSize : -1,
                header42, all);
    }

    /** Duration from the sample count; 0 when unknown. */
    public long getDurationUs() {
        return totalSamples == 0 ? 0 : totalSamples * 1000000L / sampleRate;
    }

    /** The sample at {@code timeUs}, within 0 and the last sample. */
    public long getSampleNumber(long timeUs) {
        long sample = timeUs * sampleRate / 1000000L;
        return Math.max(0, Math.min(sample, totalSamples - 1));
    }
}
