package kotlinx.coroutines;

import java.util.concurrent.Executor;

/** Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcherImpl: a dispatcher that runs work on an executor. */
public final class ExecutorCoroutineDispatcherImpl implements Executor {
    private final Executor executor;

    public ExecutorCoroutineDispatcherImpl(Executor executor) {
        this.executor = executor;
    }

    public Executor getExecutor() {
        return this.executor;
    }

    @Override
    public void execute(Runnable command) {
        this.executor.execute(command);
    }
}
