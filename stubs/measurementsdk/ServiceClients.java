package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): a static helper that gives the scion's service client. */
public class ServiceClients {
    public static ServiceClient of(Scion scion) {
        Scion.checkComponent(scion.serviceClient);
        return scion.serviceClient;
    }
}
