package K5;

/** Stand-in for AppMetrica's ActivationBarrier callback. */
public class b_2 {
    /** The activation barrier has nothing waiting on it here. */
    public void onWaitFinished() {
    }
}
