package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): the upload state store, with the last run time. */
public class UploadStateStore {
    /** The last upload run time, 0 until the first run. */
    public LongPref lastRunTime = new LongPref();

    public UploadStateStore(UploadCoordinator scheduler) {
    }

    /** Initializes the component. */
    public void z() {
    }
}
