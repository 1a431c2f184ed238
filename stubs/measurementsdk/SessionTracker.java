package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): its session tracker. */
public class SessionTracker {
    /** A d3.f1_2. */
    public Object c = new d3.f1_2();

    public void a(long elapsed, boolean force, boolean background) {
    }
}
