package ads.component;

/** A period of a {@link Timeline}, filled in by the timeline that is asked. */
public class Period {
    public Object uid;
    public int windowIndex;
    public long durationUs;
}
