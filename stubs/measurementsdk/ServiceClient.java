package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): its service client. */
public class ServiceClient {
    public final measurementsdk.ServiceInfo info = new measurementsdk.ServiceInfo();

    /** Whether the service is connected: never, as there is no service. */
    public boolean isConnected() {
        return false;
    }

    public measurementsdk.ServiceInfo serviceInfo() {
        return this.info;
    }

    public AppInfo appInfo(boolean withGmpAppId) {
        return new AppInfo();
    }

    /** Queues a call for the service: there is no service to run it. */
    public void queueCall(Runnable call) {
    }
}
