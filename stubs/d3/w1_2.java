package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): its utilities. */
public class w1_2 {
    public int eligibility;

    public void u() {
    }

    public int E0() {
        return this.eligibility;
    }
}
