package appmetrica;

/** Stand-in for an AppMetrica holder of an activation-barrier callback. */
public class BarrierCallbackHolder {
    /** A measurementsdk.LifecycleCallbackHolder. */
    public Object callback;
}
