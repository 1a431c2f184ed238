package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): a call to its service. */
public class V0 implements Runnable {
    public final S0_2 client;
    public final q1 appInfo;
    public final int kind;

    public V0(S0_2 client, q1 appInfo, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
