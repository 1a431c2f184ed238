package K5;

/** Stand-in for AppMetrica's ActivationBarrier callback. */
public class b_2 {
    public boolean waitFinished;

    public void onWaitFinished() {
        this.waitFinished = true;
    }
}
