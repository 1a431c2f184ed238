package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): a session step. */
public class f1_2 {
    public void a() {
    }
}
