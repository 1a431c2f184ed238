package measurementsdk;

/** Stand-in for the Play services measurement SDK (not rebuilt): a flag with a default value. */
public class ConfigFlag {
    public final Object defaultValue;

    public ConfigFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The override when given, else the default. */
    public Object get(Object override) {
        return override != null ? override : this.defaultValue;
    }
}
