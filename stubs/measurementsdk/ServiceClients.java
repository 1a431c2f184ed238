package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): a static helper that gives the scion's service client. */
public class ServiceClients {
    public static ServiceClient h(Scion scion) {
        Scion.c(scion.serviceClient);
        return scion.serviceClient;
    }
}
