package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): its lifecycle component. */
public class b1_2 {
    public boolean e;
    /** A d3.h0_2. */
    public Object b;
    public measurementsdk.SessionTracker g = new measurementsdk.SessionTracker();
    public final O_2 logger = new O_2();
    public final measurementsdk.PrefStore prefs = new measurementsdk.PrefStore();
    public final C0_2 identity = new C0_2();

    public void u() {
    }

    public O_2 k() {
        return this.logger;
    }

    public measurementsdk.PrefStore s() {
        return this.prefs;
    }

    public C0_2 v() {
        return this.identity;
    }
}
