package concurrent;

import java.util.concurrent.Future;

/** Stands in for Guava's ListenableFuture: a future whose value can be read. */
public interface PendingResult extends Future {
}
