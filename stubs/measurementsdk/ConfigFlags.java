package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): its flag table. */
public class ConfigFlags {
    public static final ConfigFlag P0 = new ConfigFlag(Boolean.TRUE);
    public static final ConfigFlag d1 = new ConfigFlag(Boolean.FALSE);
    /** Trigger URI time to live, in milliseconds. */
    public static final ConfigFlag i0 = new ConfigFlag(Long.valueOf(1209600000L));
}
