package ads.component;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Extractor output that keeps what it is given: its tracks, whether they ended, and the seek map. */
public final class MediaOutput implements ExtractorOutput {
    public final List<Track> tracks = new ArrayList<>();
    public boolean tracksEnded;
    public SeekMap seekMap;

    /** Creates track {@code id} of {@code type} (1 = audio). */
    public TrackOutput track(int id, int type) {
        Track track = new Track(id, type);
        tracks.add(track);
        return track;
    }

    public void endTracks() {
        tracksEnded = true;
    }

    public void seekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }

    /** A track that records its format, its sample bytes and each sample's (timeUs, flags, size). */
    public static final class Track implements TrackOutput {
        public final int id;
        public final int type;
        public TrackFormat format;
        public final ByteArrayOutputStream data = new ByteArrayOutputStream();
        public final List<long[]> samples = new ArrayList<>();

        Track(int id, int type) {
            this.id = id;
            this.type = type;
        }

        @Override
        public void format(TrackFormat format) {
            this.format = format;
        }

        @Override
        public void sampleData(int length, ParsableBuffer buffer) {
            data.write(buffer.data, buffer.position, length);
            buffer.skipBytes(length);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            samples.add(new long[] {timeUs, flags, size});
        }
    }
}
