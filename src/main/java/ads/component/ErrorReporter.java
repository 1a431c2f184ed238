/*
 * Runnable that turns a PlayerAdapter failure into an event on the adapter's listener. It sends a
 * fixed "what" message and puts the stored extra text under the "extra" key, and it does nothing
 * when the adapter has no listener.
 */
package ads.component;

public final class ErrorReporter implements Runnable {
    // 0 reports an exception, anything else an error.
    public final int kind;

    public final PlayerAdapter adapter;
    public final String extra;

    public ErrorReporter(PlayerAdapter adapter, String extra, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The listener is read when run executes, not when the reporter is built, so a
                // listener set or cleared in between decides whether anything is sent.
                EventSink sink = this.adapter.listener;
                if (sink != null) {
                    sink.dispatchEvent("exception", "what", "ExoPlayerAdapter exception", "extra", this.extra);
                    return;
                }
                return;
            default:
                EventSink errorSink = this.adapter.listener;
                if (errorSink != null) {
                    errorSink.dispatchEvent("error", "what", "ExoPlayerAdapter error", "extra", this.extra);
                    return;
                }
                return;
        }
    }
}
