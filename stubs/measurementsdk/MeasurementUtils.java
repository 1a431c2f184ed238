package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): its utilities. */
public class MeasurementUtils {
    public void u() {
    }

    /** The eligibility code: always 0 here. */
    public int E0() {
        return 0;
    }
}
