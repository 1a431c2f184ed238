package app.executors;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import X3.p_2;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import org.junit.Test;
import p6.M_2;

public class ExecutorFactoryTest {
    @Test
    public void eachKindWrapsTheExecutorOfItsQualifier() {
        Map<p_2, Executor> executors = new HashMap<>();
        Executor blocking = Runnable::run;
        Executor lightweight = Runnable::run;
        Executor ui = Runnable::run;
        Executor background = Runnable::run;
        executors.put(new p_2(W3.a_2.class, Executor.class), blocking);
        executors.put(new p_2(W3.c_2.class, Executor.class), lightweight);
        executors.put(new p_2(W3.b_2.class, Executor.class), ui);
        executors.put(new p_2(W3.d_2.class, Executor.class), background);
        g2.o_2 container = executors::get;

        assertSame(blocking, ((M_2) ExecutorFactory.BLOCKING.c(container)).executor);
        assertSame(lightweight, ((M_2) ExecutorFactory.LIGHTWEIGHT.c(container)).executor);
        assertSame(ui, ((M_2) ExecutorFactory.UI.c(container)).executor);
        assertSame(background, ((M_2) ExecutorFactory.BACKGROUND.c(container)).executor);
        assertSame(background, ((M_2) new ExecutorFactory(7).c(container)).executor);
        assertThrows(NullPointerException.class, () -> ExecutorFactory.UI.c(q -> null));
    }
}
