package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): its config. */
public class ScionConfig {
    public ServiceHost e;

    /** Whether this is the measurement package side: never, here. */
    public boolean H() {
        return false;
    }

    /** The flag's value for the app (its default here). */
    public boolean F(String appId, ConfigFlag flag) {
        return Boolean.TRUE.equals(flag.a(null));
    }
}
