package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): the component that registers triggers and, when the app goes to the background, calls the service. */
public class TriggerComponent {
    /** A Scion. */
    public Object scion;

    /** Checks the calling thread. */
    public void u() {
    }

    /** Checks the component is initialized. */
    public void y() {
    }
}
