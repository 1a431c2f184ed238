package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): its preferences. */
public class PrefStore {
    public final BoolPref u = new BoolPref();
}
