/*
 * Builds coroutine dispatchers for Firebase's component container. When create runs, it asks the
 * container for the Executor registered under one of the Blocking, Lightweight, UiThread or
 * Background qualifier annotations and wraps it in a dispatcher. The four static instances cover
 * those four kinds, as types 0 to 3. The container must already hold an Executor under the
 * requested qualifier, and if get returns null, the Kotlin null check throws before any dispatcher
 * is built.
 */
package app.executors;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import com.google.firebase.components.ComponentContainer;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

public final class ExecutorFactory implements ComponentFactory {
    /**
     * Fixed at construction: 0 Blocking, 1 Lightweight, 2 UiThread, and 3 or any other value
     * Background.
     */
    public final int type;
    public static final ExecutorFactory BLOCKING = new ExecutorFactory(0);
    public static final ExecutorFactory LIGHTWEIGHT = new ExecutorFactory(1);
    public static final ExecutorFactory UI = new ExecutorFactory(2);
    public static final ExecutorFactory BACKGROUND = new ExecutorFactory(3);

    public ExecutorFactory(int i) {
        this.type = i;
    }

    @Override // ComponentFactory
    public final Object create(ComponentContainer container) {
        // type selects the qualifier class the Executor is requested under. Each result is wrapped
        // in a new ExecutorCoroutineDispatcherImpl.
        switch (this.type) {
            case 0: {
                Object executor = container.get(new Qualified(Blocking.class, Executor.class));
                // checkNotNullExpressionValue throws with the given expression text if get
                // returned null, so no dispatcher ever wraps a null executor.
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorCoroutineDispatcherImpl((Executor) executor);
            }
            case 1: {
                Object executor = container.get(new Qualified(Lightweight.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorCoroutineDispatcherImpl((Executor) executor);
            }
            case 2: {
                Object executor = container.get(new Qualified(UiThread.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorCoroutineDispatcherImpl((Executor) executor);
            }
            // Type 3 and any type outside 0 to 2 both resolve through the @Background qualifier.
            default: {
                Object executor = container.get(new Qualified(Background.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie…a, Executor::class.java))");
                return new ExecutorCoroutineDispatcherImpl((Executor) executor);
            }
        }
    }
}
