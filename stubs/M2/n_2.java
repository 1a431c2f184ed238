// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings, merged with its Builder
// (firebase-config, renamed M2.n_2).
package M2;

public final class n_2 {
    /** Fetch timeout in seconds. */
    public long a = 60;
    /** Minimum fetch interval in seconds. */
    public long b = 12 * 60 * 60;

    /** Builder form; the argument is R8's merged-class selector and is ignored. */
    public n_2(int kind) {
    }

    public n_2() {
    }
}
