package appmetrica;

/** Stand-in for AppMetrica's ActivationBarrier callback. */
public class ActivationBarrierCallback {
    /** The activation barrier has nothing waiting on it here. */
    public void onWaitFinished() {
    }
}
