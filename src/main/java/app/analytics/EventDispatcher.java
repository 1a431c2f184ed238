package app.analytics;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The measurement front end: holds the service and lifecycle callbacks that the host hands in and
 * runs the queued calls in order on one "ScionFrontendApi" worker thread.
 */
public final class EventDispatcher {
    public MeasurementService service;
    public LifecycleCallback callbacks;
    public final ThreadPoolExecutor worker;

    public EventDispatcher() {
        ScionThreadFactory factory = new ScionThreadFactory();
        factory.delegate = Executors.defaultThreadFactory();
        worker = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), factory);
        worker.allowCoreThreadTimeOut(true);
    }

    public void dispatch(DispatchTask task) {
        worker.execute(task);
    }
}
