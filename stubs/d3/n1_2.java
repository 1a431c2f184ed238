package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): its upload scheduler. */
public class n1_2 {
    public n1.e_2 k;
    public h_2 c;
    public b0 a;
    public a1_2 i;
    public x1_2 f;
    public Q_2 h;
    public i1_2 e;
    public U_2 d;
    public Integer r;
    public Integer s;
    public boolean m;
    public final measurementsdk.WorkerThread thread = new measurementsdk.WorkerThread();
    public final d_2 config = new d_2();
    public final O_2 logger = new O_2();
    /** Clock. */
    public final Object clock = new Object();

    public measurementsdk.WorkerThread n() {
        return this.thread;
    }

    public O_2 k() {
        return this.logger;
    }

    public d_2 T() {
        return this.config;
    }

    /** Checks that the component was initialized. */
    public static void v(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    /** Schedules the next upload: there is none to schedule. */
    public void H() {
    }

    public Object j() {
        return this.clock;
    }
}
