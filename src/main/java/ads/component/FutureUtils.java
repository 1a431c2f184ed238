package ads.component;

import java.util.concurrent.CompletableFuture;

/** Pending results that are already complete. */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** A result that holds {@code value} at once. */
    public static concurrent.PendingResult immediateFuture(Object value) {
        return new Done(value);
    }

    /** A completed future. */
    static final class Done extends CompletableFuture implements concurrent.PendingResult {
        Done(Object value) {
            complete(value);
        }
    }
}
