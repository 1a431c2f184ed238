/*
 * Nothing is logged until something calls run, for example after the reporter is posted to an
 * executor. The throwable is passed to Log.w, so its stack trace is logged too.
 */
package ads.component;

import android.util.Log;

/** Reports a query handler's failure in the log. */
public final class FailureReporter implements Runnable {
    public final QueryHandler handler;
    public final Throwable error;
    public final int kind;

    public FailureReporter(QueryHandler handler, Throwable error, int kind) {
        this.handler = handler;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.w("QueryHandler", "query failed", error);
    }
}
