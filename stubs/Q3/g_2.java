// Stand-in for FirebaseApp (firebase-common, renamed Q3.g_2): hands out the remote config component.
package Q3;

public final class g_2 {
    private static g_2 instance;

    /** getInstance: one app per process. */
    public static synchronized g_2 c() {
        if (instance == null) {
            instance = new g_2();
        }
        return instance;
    }

    /** get: the U4.k_2 remote config component for its class, otherwise null. */
    public Object b(Class<?> type) {
        return type == U4.k_2.class ? U4.k_2.INSTANCE : null;
    }
}
