package client;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stands in for the ad SDK's executors: one background thread. */
public final class ClientExecutors {
    public static final ClientExecutors INSTANCE = new ClientExecutors();

    public final Executor background = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "ads-background");
        t.setDaemon(true);
        return t;
    });
}
