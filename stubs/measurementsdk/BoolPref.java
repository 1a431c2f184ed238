package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): a stored boolean. */
public class BoolPref {
    /** Stores the value: nothing reads it back here. */
    public void a(boolean value) {
    }
}
