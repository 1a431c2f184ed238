package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): an upload component. */
public class a1_2 {
    public Y_2 i = new Y_2();

    public a1_2(n1_2 scheduler) {
    }

    /** Initializes the component. */
    public void z() {
    }
}
