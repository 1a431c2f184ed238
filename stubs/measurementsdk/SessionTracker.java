package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): its session tracker. */
public class SessionTracker {
    /** A SessionStep. */
    public Object c = new SessionStep();

    public void a(long elapsed, boolean force, boolean background) {
    }
}
