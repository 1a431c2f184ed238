/*
 * Creates threads through the delegate factory and names each one ScionFrontendApi; delegate must
 * be set before the first call or newThread throws NullPointerException.
 */
package app.analytics;

import java.util.concurrent.ThreadFactory;

public final class ScionThreadFactory implements ThreadFactory {

    public ThreadFactory delegate;

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = delegate.newThread(r);
        thread.setName("ScionFrontendApi");
        return thread;
    }
}
