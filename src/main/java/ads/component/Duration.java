package ads.component;

/** A plain int value shared by players (see {@link Playback#DEFAULT_SIZE}). */
public final class Duration {
    public final int value;

    public Duration(int value) {
        this.value = value;
    }
}
