package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): its upload coordinator, which makes and holds the upload components and schedules uploads. */
public class UploadCoordinator {
    public UploadComponent uploadComponent;
    public MeasurementDatabase database;
    public ServiceHost serviceHost;
    public UploadStateStore stateStore;
    public UploadController f;
    public UploadReporter h;
    public UploadScheduler e;
    public UploadTrigger uploadTrigger;
    public Integer r;
    public Integer s;
    public boolean m;
    public final measurementsdk.WorkerThread thread = new measurementsdk.WorkerThread();
    public final ScionConfig config = new ScionConfig();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final Object clock = new Object();

    public measurementsdk.WorkerThread n() {
        return this.thread;
    }

    public MeasurementLogger logger() {
        return this.logger;
    }

    public ScionConfig config() {
        return this.config;
    }

    /** Checks that the component was initialized. */
    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    /** Schedules the next upload: there is none to schedule. */
    public void scheduleNextUpload() {
    }

    public Object clock() {
        return this.clock;
    }
}
