package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): its config. */
public class ScionConfig {
    public ServiceHost serviceHost;

    /** Whether this is the measurement package side: never, here. */
    public boolean isPackageSide() {
        return false;
    }

    /** The flag's value for the app (its default here). */
    public boolean isEnabled(String appId, ConfigFlag flag) {
        return Boolean.TRUE.equals(flag.get(null));
    }
}
