package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): a call to its service. */
public class ServiceCall implements Runnable {
    public ServiceCall(ServiceClient client, AppInfo appInfo, int kind) {
    }

    @Override
    public void run() {
    }
}
