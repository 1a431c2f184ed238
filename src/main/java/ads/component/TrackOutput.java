package ads.component;

/** Receives one track's format, sample bytes and sample metadata. */
public interface TrackOutput {
    void format(TrackFormat format);

    /** Takes {@code length} bytes from {@code data} at its position, moving the position on. */
    void sampleData(int length, ParsableBuffer data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
