package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): its upload coordinator, which makes and holds the upload components and schedules uploads. */
public class UploadCoordinator {
    public UploadComponent k;
    public MeasurementDatabase c;
    public ServiceHost a;
    public UploadStateStore i;
    public UploadController f;
    public UploadReporter h;
    public UploadScheduler e;
    public UploadTrigger d;
    public Integer r;
    public Integer s;
    public boolean m;
    public final measurementsdk.WorkerThread thread = new measurementsdk.WorkerThread();
    public final ScionConfig config = new ScionConfig();
    public final MeasurementLogger logger = new MeasurementLogger();
    /** Clock. */
    public final Object clock = new Object();

    public measurementsdk.WorkerThread n() {
        return this.thread;
    }

    public MeasurementLogger k() {
        return this.logger;
    }

    public ScionConfig T() {
        return this.config;
    }

    /** Checks that the component was initialized. */
    public static void v(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    /** Schedules the next upload: there is none to schedule. */
    public void H() {
    }

    public Object j() {
        return this.clock;
    }
}
