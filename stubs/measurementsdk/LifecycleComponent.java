package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): its lifecycle component. */
public class LifecycleComponent {
    /** Set when the app goes to the background. */
    public boolean inBackground;
    /** A Scion. */
    public Object scion;
    public measurementsdk.SessionTracker sessionTracker = new measurementsdk.SessionTracker();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final measurementsdk.PrefStore prefs = new measurementsdk.PrefStore();
    public final TriggerComponent triggerComponent = new TriggerComponent();

    public void u() {
    }

    public MeasurementLogger logger() {
        return this.logger;
    }

    public measurementsdk.PrefStore prefs() {
        return this.prefs;
    }

    public TriggerComponent triggerComponent() {
        return this.triggerComponent;
    }
}
