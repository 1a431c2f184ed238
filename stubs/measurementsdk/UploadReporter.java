package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): the upload reporter. */
public class UploadReporter {
    public UploadReporter(UploadCoordinator scheduler, int kind) {
    }

    /** Initializes the component. */
    public void z() {
    }
}
