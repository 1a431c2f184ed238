package ads.component;

/** An event-dispatch entry: the listener holder and the media period it reports for. */
public final class ServiceHolder {
    public Object request;
    public Object peer;
}
