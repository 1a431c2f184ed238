package ads.component;

/** Format of an audio track: mime type, rate, channels, bits, largest sample, codec header and metadata. */
public final class TrackFormat {
    public final String sampleMimeType;
    public final int sampleRate;
    public final int channelCount;
    public final int bitsPerSample;
    /** Largest sample in bytes, or -1 when unknown. */
    public final int maxInputSize;
    public final byte[] initializationData;
    public final Metadata metadata;

    public TrackFormat(String sampleMimeType, int sampleRate, int channelCount, int bitsPerSample, int maxInputSize,
            byte[] initializationData, Metadata metadata) {
        this.sampleMimeType = sampleMimeType;
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitsPerSample = bitsPerSample;
        this.maxInputSize = maxInputSize;
        this.initializationData = initializationData;
        this.metadata = metadata;
    }
}
