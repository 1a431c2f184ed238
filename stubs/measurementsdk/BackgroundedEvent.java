package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): the app-backgrounded event. */
public class BackgroundedEvent {
    public Long timestamp;
    public long elapsed;
    public measurementsdk.LifecycleCallbackHolder callbackHolder;
}
