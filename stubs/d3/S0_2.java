package d3;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Play services measurement SDK (not rebuilt): its service client. */
public class S0_2 {
    public boolean connected;
    public final ServiceInfo info = new ServiceInfo();
    public final List<Runnable> calls = new ArrayList<>();

    public boolean K() {
        return this.connected;
    }

    public ServiceInfo t() {
        return this.info;
    }

    public q1 N(boolean withGmpAppId) {
        return new q1();
    }

    /** Queues a call for the service. */
    public void D(Runnable call) {
        this.calls.add(call);
    }
}
