// Stand-in for Firebase Remote Config's setConfigSettingsAsync callable (firebase-config, renamed E4.k_2).
package E4;

import java.util.concurrent.Callable;

public final class k_2 implements Callable<Object> {
    public final U4.b_2 config;
    /** R8's merged-class selector. */
    public final int kind;
    public final M2.n_2 settings;

    public k_2(U4.b_2 config, int kind, M2.n_2 settings) {
        this.config = config;
        this.kind = kind;
        this.settings = settings;
    }

    /** Stores the settings on the remote config. */
    @Override
    public Object call() {
        config.settings = settings;
        return null;
    }
}
