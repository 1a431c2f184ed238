package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): the app-backgrounded event. */
public class BackgroundedEvent {
    public Long a;
    public long b;
    public measurementsdk.LifecycleCallbackHolder c;
}
