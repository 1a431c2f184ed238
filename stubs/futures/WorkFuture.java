package futures;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** Stand-in for Guava's ListenableFuture: a future that runs listeners once done. */
public interface WorkFuture extends Future<Object> {
    void addListener(Runnable listener, Executor executor);
}
