package d3;

/** Stand-in for the Play services measurement SDK (not rebuilt): its flag table. */
public class w_2 {
    public static final F_2 P0 = new F_2(Boolean.TRUE);
    public static final F_2 d1 = new F_2(Boolean.FALSE);
    /** Trigger URI time to live, in milliseconds. */
    public static final F_2 i0 = new F_2(Long.valueOf(1209600000L));
}
