/*
 * Future transform whose behavior depends on kind: kind 0 may send a string result to the handler,
 * and any other kind reports an error.
 */
package ads.component;

public final class TaskFunction implements FutureTransform {
    public final QueryHandler handler;
    public final String name;

    @Override
    public final concurrent.PendingResult apply(Object obj) {
        String name = this.name;
        QueryHandler handler = this.handler;
        switch (this.kind) {
            case 0: {
                String value = (String) obj;
                CounterSet counters = AdsCounters.DEFAULT;
                Flag flag = Flags.QUERY_HANDLING;
                // Processing on the background executor happens only when the QUERY_HANDLING flag
                // is on, a handler exists and the name is supported; otherwise the value passes
                // through unchanged.
                return ((Boolean) client.ClientConfig.INSTANCE.flagStore.get(flag)).booleanValue()
                        && handler != null && QueryHandler.isSupported(name)
                        ? handler.process(value, client.ClientExecutors.INSTANCE.background)
                        : FutureUtils.immediateFuture(value);
            }
            default: {
                Throwable error = (Throwable) obj;
                // A null handler fails here before any report is queued; the future resolves with
                // the name.
                handler.getClass();
                FailureReporter reporter = new FailureReporter(handler, error, 1);
                handler.executor.execute(reporter);
                return FutureUtils.immediateFuture(name);
            }
        }
    }

    public final int kind;

    public TaskFunction(QueryHandler handler, String name, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.name = name;
    }
}
