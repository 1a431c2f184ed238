package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's LiveData: the lock and pending slot for posted values, which the app hands to setValue. */
public class b_2 {
    /** NOT_SET. */
    public static final Object k = new Object();
    /** Data lock. */
    public final Object a = new Object();
    /** Pending posted value. */
    public volatile Object f = k;

    /** setValue: no observer reads the value here, so it is not kept. */
    public void e(Object value) {
    }
}
