package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): the upload reporter. */
public class Q_2 {
    public final n1_2 scheduler;
    public final int kind;

    public Q_2(n1_2 scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    /** Initializes the component. */
    public void z() {
    }
}
