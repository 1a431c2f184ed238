package ads.component;

/** A video player adapter; its listener receives the adapter's events (null: none). */
public class PlayerAdapter {
    public EventSink listener;
}
