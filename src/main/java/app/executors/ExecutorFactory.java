package app.executors;

import W3.b_2;
import W3.c_2;

import X3.d_2;
import X3.p_2;

import g2.o_2;

import g6.i;

import java.util.concurrent.Executor;

import p6.M_2;

/**
 * One instance per executor kind. The shared constants cover types 0 to 3, and the type decides
 * which qualified Executor gets wrapped.
 */
public final class ExecutorFactory implements d_2 {
    public final int type;
    public static final ExecutorFactory BLOCKING = new ExecutorFactory(0);
    public static final ExecutorFactory LIGHTWEIGHT = new ExecutorFactory(1);
    public static final ExecutorFactory UI = new ExecutorFactory(2);
    public static final ExecutorFactory BACKGROUND = new ExecutorFactory(3);

    public ExecutorFactory(int i) {
        this.type = i;
    }

    @Override // X3.d_2
    public final Object c(o_2 container) {
        // type selects the qualifier class the Executor is requested under. Each result is wrapped
        // in a new M_2.
        switch (this.type) {
            case 0: {
                Object executor = container.f(new p_2(W3.a_2.class, Executor.class));
                i.d("c.get(Qualified.qualifie…a, Executor::class.java))", executor);
                return new M_2((Executor) executor);
            }
            case 1: {
                Object executor = container.f(new p_2(c_2.class, Executor.class));
                i.d("c.get(Qualified.qualifie…a, Executor::class.java))", executor);
                return new M_2((Executor) executor);
            }
            case 2: {
                Object executor = container.f(new p_2(b_2.class, Executor.class));
                i.d("c.get(Qualified.qualifie…a, Executor::class.java))", executor);
                return new M_2((Executor) executor);
            }
            // Type 3 and any type outside 0 to 2 both resolve through the W3.d_2 qualifier.
            default: {
                Object executor = container.f(new p_2(W3.d_2.class, Executor.class));
                i.d("c.get(Qualified.qualifie…a, Executor::class.java))", executor);
                return new M_2((Executor) executor);
            }
        }
    }
}
