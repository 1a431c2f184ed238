package ads.component;

/** A window of a {@link Timeline}, filled in by the timeline that is asked. */
public class Window2 {
    public Object uid;
    public long defaultPositionUs;
    public long durationUs;
}
