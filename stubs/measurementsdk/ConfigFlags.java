package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): its flag table. */
public class ConfigFlags {
    /** Whether the session tracker runs before the session step when the app goes to the background. */
    public static final ConfigFlag SESSION_UPDATE_FIRST = new ConfigFlag(Boolean.TRUE);
    /** Whether the service is called when the app goes to the background. */
    public static final ConfigFlag BACKGROUND_SERVICE_CALL = new ConfigFlag(Boolean.FALSE);
    /** Trigger URI time to live, in milliseconds. */
    public static final ConfigFlag TRIGGER_URI_TTL = new ConfigFlag(Long.valueOf(1209600000L));
}
