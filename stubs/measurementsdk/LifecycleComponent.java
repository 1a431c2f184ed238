package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): its lifecycle component. */
public class LifecycleComponent {
    public boolean e;
    /** A Scion. */
    public Object b;
    public measurementsdk.SessionTracker g = new measurementsdk.SessionTracker();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final measurementsdk.PrefStore prefs = new measurementsdk.PrefStore();
    public final TriggerComponent identity = new TriggerComponent();

    public void u() {
    }

    public MeasurementLogger k() {
        return this.logger;
    }

    public measurementsdk.PrefStore s() {
        return this.prefs;
    }

    public TriggerComponent v() {
        return this.identity;
    }
}
