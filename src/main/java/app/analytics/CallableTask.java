/*
 * A Callable that builds an AppContext from its EventContext target, with kind choosing how.
 */
package app.analytics;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {

    public final int kind;
    /**
     * Not set by the constructor, so it must be assigned before call() runs.
     */
    public EventContext target;

    public CallableTask(int i) {
        this.kind = i;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            default: {
                // Any kind other than 0 names the context after the target.
                return new AppContext(this.target.name);
            }
            case 0: {
                EventContext eventContext = this.target;
                // Throws NullPointerException here when target is null, before any context is
                // built.
                eventContext.getClass();
                AppContext context = new AppContext("internal.registerCallback");
                context.data = eventContext.data;
                return context;
            }
        }
    }
}
