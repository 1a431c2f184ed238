package androidx.work.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Stand-in for WorkManager's SettableFuture: a future completed by hand, with listeners. */
public class SettableFuture extends CompletableFuture<Object> implements ListenableFuture<Object> {
    /** set: completes with the value. */
    public void j(Object value) {
        complete(value);
    }

    /** setException: completes with the failure. */
    public void k(Throwable error) {
        completeExceptionally(error);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}
