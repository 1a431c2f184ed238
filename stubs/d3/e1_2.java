package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): the app-backgrounded event. */
public class e1_2 {
    public Long a;
    public long b;
    public measurementsdk.LifecycleCallbackHolder c;
}
