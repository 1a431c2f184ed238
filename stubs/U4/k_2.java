// Stand-in for Firebase Remote Config's RemoteConfigComponent (firebase-config, renamed U4.k_2).
package U4;

import java.util.HashMap;
import java.util.Map;

public final class k_2 {
    public static final k_2 INSTANCE = new k_2();

    /** One remote config per namespace. */
    public final Map<String, b_2> configs = new HashMap<>();

    /** get: the remote config of the namespace, made on first use. */
    public synchronized b_2 b(String namespace) {
        return configs.computeIfAbsent(namespace, n -> new b_2());
    }
}
