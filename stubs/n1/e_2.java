package n1;

/** Stand-in for the Play services measurement SDK (not rebuilt): a component of the upload scheduler. */
public class e_2 {
    public e_2(d3.n1_2 scheduler) {
    }
}
