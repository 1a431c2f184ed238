package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): its upload component. */
public class U_2 {
    public final n1_2 a;

    public U_2(n1_2 scheduler) {
        this.a = scheduler;
    }
}
