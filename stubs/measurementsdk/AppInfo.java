package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): the app info sent to the service. */
public class AppInfo {
}
