package androidx.lifecycle;

/** Stand-in for androidx.lifecycle's LiveData: the lock and pending slot for posted values, which the app hands to setValue. */
public class LiveData {
    public static final Object NOT_SET = new Object();
    public final Object mDataLock = new Object();
    /** Pending posted value. */
    public volatile Object mPendingData = NOT_SET;

    /** No observer reads the value here, so it is not kept. */
    public void setValue(Object value) {
    }
}
