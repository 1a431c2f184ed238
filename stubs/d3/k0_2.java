package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): a Runnable chosen by kind. */
public class k0_2 implements Runnable {
    public Object b;

    public k0_2(int kind) {
    }

    @Override
    public void run() {
    }
}
