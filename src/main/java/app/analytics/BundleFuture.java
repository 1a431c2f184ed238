package app.analytics;

import android.os.Bundle;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A Bundle that the service delivers once, and that a caller waits for up to a time limit. */
public final class BundleFuture {
    private final CountDownLatch delivered = new CountDownLatch(1);
    private volatile Bundle result;

    /** Waits up to ms milliseconds; the delivered Bundle, or null. */
    public Bundle get(long ms) {
        try {
            delivered.await(ms, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    /** Stores the Bundle and releases the waiting caller. */
    public void deliverResult(Bundle bundle) {
        result = bundle;
        delivered.countDown();
    }
}
