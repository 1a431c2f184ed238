package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): a session step. */
public class SessionStep {
    public void run() {
    }
}
