package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): an upload component. */
public class UploadController {
    public UploadController(UploadCoordinator scheduler) {
    }

    /** Initializes the component. */
    public void z() {
    }
}
