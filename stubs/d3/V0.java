package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): a call to its service. */
public class V0 implements Runnable {
    public V0(S0_2 client, q1 appInfo, int kind) {
    }

    @Override
    public void run() {
    }
}
