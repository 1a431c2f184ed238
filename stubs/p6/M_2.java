package p6;

import java.util.concurrent.Executor;

/** Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcherImpl: a dispatcher that runs work on an executor. */
public final class M_2 implements Executor {
    public final Executor executor;

    public M_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        this.executor.execute(command);
    }
}
