package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): the scion with its components. */
public class Scion {
    public ScionConfig g = new ScionConfig();
    public MeasurementUtils l = new MeasurementUtils();
    public TriggerComponent p = new TriggerComponent();
    public MeasurementLogger i = new MeasurementLogger();
    /** Clock. */
    public Object n = new Object();
    public ServiceClient serviceClient = new ServiceClient();

    /** Each check fails when the component was not created. */
    public static void c(Object component) {
        check(component);
    }

    public static void d(Object component) {
        check(component);
    }

    public static void e(Object component) {
        check(component);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
