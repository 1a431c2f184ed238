package ads.component;

import java.util.concurrent.Executor;

/** Handles ad query strings; a subclass does the real processing. */
public class QueryHandler {
    /** Where failures are reported. */
    public Executor executor;

    /** Whether a query of this name can be handled: any non-empty name. */
    public static boolean isSupported(String name) {
        return name != null && !name.isEmpty();
    }

    /** Processes {@code value} on {@code executor}; the plain handler returns it unchanged. */
    public concurrent.PendingResult process(String value, Executor executor) {
        return FutureUtils.immediateFuture(value);
    }
}
