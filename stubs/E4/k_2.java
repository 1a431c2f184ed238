// Stand-in for Firebase Remote Config's setConfigSettingsAsync callable (firebase-config, renamed E4.k_2).
package E4;

import java.util.concurrent.Callable;

public final class k_2 implements Callable<Object> {
    public k_2(U4.b_2 config, int kind, M2.n_2 settings) {
    }

    /** The settings (fetch timeout and interval) mean nothing to the stand-in's file fetch, so none are kept. */
    @Override
    public Object call() {
        return null;
    }
}
