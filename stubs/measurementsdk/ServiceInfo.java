package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): the service version. */
public class ServiceInfo {
    /** The service version: 0, as no service is installed. */
    public int z0() {
        return 0;
    }
}
