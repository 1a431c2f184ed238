/*
 * Each call builds a new "internal.platform" object with a getVersion entry put directly into its
 * properties.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class PlatformInfoCallable implements Callable {
    @Override
    public final Object call() {
        JsObject platformInfo = new ConstantFunction("internal.platform", 4);
        platformInfo.properties.put("getVersion", new ConstantFunction("getVersion", 0));
        return platformInfo;
    }
}
