package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): its service host type. */
public class ServiceHost {
}
