package ads.component;

/** Maps a time in a stream to the byte position to read from. */
public interface SeekMap {
    boolean isSeekable();

    long getDurationUs();

    long getPosition(long timeUs);
}
