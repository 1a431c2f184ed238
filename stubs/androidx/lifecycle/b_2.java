package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's LiveData: a value set on the main thread, with a pending slot for posted values. */
public class b_2 {
    /** NOT_SET. */
    public static final Object k = new Object();
    /** Data lock. */
    public final Object a = new Object();
    /** Pending posted value. */
    public volatile Object f = k;
    public Object data = k;
    public int version;

    /** setValue. */
    public void e(Object value) {
        this.data = value;
        this.version++;
    }
}
