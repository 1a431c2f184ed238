package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): an upload component. */
public class i1_2 {
    public i1_2(n1_2 scheduler) {
    }

    /** Initializes the component. */
    public void z() {
    }
}
