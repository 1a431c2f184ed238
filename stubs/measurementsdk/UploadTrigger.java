package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): the component that asks the upload coordinator to schedule the next upload. */
public class UploadTrigger {
    public final UploadCoordinator coordinator;

    public UploadTrigger(UploadCoordinator scheduler) {
        this.coordinator = scheduler;
    }
}
