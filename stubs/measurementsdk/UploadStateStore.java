package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): the upload state store, with the last run time. */
public class UploadStateStore {
    public LongPref i = new LongPref();

    public UploadStateStore(UploadCoordinator scheduler) {
    }

    /** Initializes the component. */
    public void z() {
    }
}
