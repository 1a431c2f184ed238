package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): its worker thread. */
public class WorkerThread {
    /** Checks the calling thread. */
    public void u() {
    }
}
