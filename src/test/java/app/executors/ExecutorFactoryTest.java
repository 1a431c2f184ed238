/*
 * Checks that each ExecutorFactory constant wraps the executor registered under its own qualifier
 * into a coroutine dispatcher. The container is a plain map lookup keyed by annotation and
 * Executor type. An unlisted kind such as 7 gets the background executor, and a container
 * returning null makes creation throw NullPointerException.
 */
package app.executors;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import org.junit.Test;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

public class ExecutorFactoryTest {
    @Test
    public void eachKindWrapsTheExecutorOfItsQualifier() {
        Map<Qualified, Executor> executors = new HashMap<>();
        // Four separate lambdas give four distinct instances, so assertSame shows exactly which
        // qualifier was looked up.
        Executor blocking = Runnable::run;
        Executor lightweight = Runnable::run;
        Executor ui = Runnable::run;
        Executor background = Runnable::run;
        executors.put(new Qualified(Blocking.class, Executor.class), blocking);
        executors.put(new Qualified(Lightweight.class, Executor.class), lightweight);
        executors.put(new Qualified(UiThread.class, Executor.class), ui);
        executors.put(new Qualified(Background.class, Executor.class), background);
        ComponentContainer container = executors::get;

        assertSame(blocking, ((ExecutorCoroutineDispatcherImpl) ExecutorFactory.BLOCKING.create(container)).getExecutor());
        assertSame(lightweight, ((ExecutorCoroutineDispatcherImpl) ExecutorFactory.LIGHTWEIGHT.create(container)).getExecutor());
        assertSame(ui, ((ExecutorCoroutineDispatcherImpl) ExecutorFactory.UI.create(container)).getExecutor());
        assertSame(background, ((ExecutorCoroutineDispatcherImpl) ExecutorFactory.BACKGROUND.create(container)).getExecutor());
        assertSame(background, ((ExecutorCoroutineDispatcherImpl) new ExecutorFactory(7).create(container)).getExecutor());
        assertThrows(NullPointerException.class, () -> ExecutorFactory.UI.create(q -> null));
    }
}
