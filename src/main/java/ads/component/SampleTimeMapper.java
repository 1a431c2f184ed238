package ads.component;

/** Maps a time to the stream's sample number at that time. */
public final class SampleTimeMapper {
    public final FlacStreamInfo streamInfo;
    public final int kind;

    public SampleTimeMapper(FlacStreamInfo streamInfo, int kind) {
        this.streamInfo = streamInfo;
        this.kind = kind;
    }

    public long timeUsToSample(long timeUs) {
        return streamInfo.getSampleNumber(timeUs);
    }
}
