package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): a flag with a default value. */
public class F_2 {
    public final Object defaultValue;

    public F_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** The override when given, else the default. */
    public Object a(Object override) {
        return override != null ? override : this.defaultValue;
    }
}
