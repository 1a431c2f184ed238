package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): a component of the upload coordinator, made first when it starts. */
public class UploadComponent {
    public UploadComponent(UploadCoordinator scheduler) {
    }
}
