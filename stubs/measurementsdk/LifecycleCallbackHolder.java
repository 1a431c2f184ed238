package measurementsdk;

/** Stand-in for a holder of the measurement lifecycle that is also an activation-barrier callback. */
public class LifecycleCallbackHolder {
    /** A LifecycleComponent. */
    public Object c;
    /** The activation barrier has nothing waiting on it here. */
    public void onWaitFinished() {
    }
}
