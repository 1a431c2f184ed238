package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): the scion with its components. */
public class Scion {
    public ScionConfig config = new ScionConfig();
    public MeasurementUtils utils = new MeasurementUtils();
    public TriggerComponent triggerComponent = new TriggerComponent();
    public MeasurementLogger logger = new MeasurementLogger();
    public Object clock = new Object();
    public ServiceClient serviceClient = new ServiceClient();

    /** Each check fails when the component was not created. */
    public static void checkComponent(Object component) {
        check(component);
    }

    public static void checkTriggerComponent(Object component) {
        check(component);
    }

    public static void checkLogger(Object component) {
        check(component);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
