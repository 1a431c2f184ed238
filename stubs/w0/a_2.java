package w0;

/** Stand-in for a compiler-merged holder of the measurement lifecycle and an activation-barrier callback. */
public class a_2 {
    /** A d3.b1_2. */
    public Object c;
    /** The activation barrier has nothing waiting on it here. */
    public void onWaitFinished() {
    }
}
