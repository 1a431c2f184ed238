package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): the upload reporter. */
public class Q_2 {
    public Q_2(n1_2 scheduler, int kind) {
    }

    /** Initializes the component. */
    public void z() {
    }
}
