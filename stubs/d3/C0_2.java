package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): its identity component. */
public class C0_2 {
    /** A d3.h0_2. */
    public Object b;

    /** Checks the calling thread. */
    public void u() {
    }

    /** Checks the component is initialized. */
    public void y() {
    }
}
