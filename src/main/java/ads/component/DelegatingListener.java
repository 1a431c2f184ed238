package ads.component;

/**
 * Forwards events to an optional delegate and an optional status callback.
 */
public final class DelegatingListener extends ListenerBase implements EventSink {
    /**
     * Receives the connection, lifecycle, payload, error and retry events. While it is null, those
     * events are dropped without any error. Replace it through setDelegate, which takes the same
     * instance lock as the forwarding methods.
     */
    public EventDelegate delegate;
    /**
     * Receives only progress, item and status callbacks, plus onStop. While it is null, those
     * calls are discarded.
     */
    public callbacks.StatusCallback listener;

    /**
     * Every forwarding method is synchronized on this instance. Calls to setDelegate or
     * setListener therefore cannot swap a target between the null check and the forwarded call.
     */
    @Override
    public final synchronized void onProgress(int p) {
        if (this.listener != null) {
            this.listener.onProgress(p);
        }
    }

    @Override
    public final synchronized void onEvent(model.EventInfo event) {
        if (this.delegate != null) {
            this.delegate.onEvent(event);
        }
    }

    @Override
    public final synchronized void onDisconnect() {
        if (this.delegate != null) {
            this.delegate.onDisconnect();
        }
    }

    @Override
    public final synchronized void onPause() {
        if (this.delegate != null) {
            this.delegate.onPause();
        }
    }

    @Override
    public final synchronized void onClose() {
        if (this.delegate != null) {
            this.delegate.onClose();
        }
    }

    @Override
    public final synchronized void onMessage(String value) {
        if (this.delegate != null) {
            this.delegate.onMessage(value);
        }
    }

    @Override
    public final synchronized void onData(DataPayload data) {
        if (this.delegate != null) {
            this.delegate.onData(data);
        }
    }

    @Override
    public final synchronized void onConnect() {
        if (this.delegate != null) {
            this.delegate.onConnect();
        }
    }

    @Override
    public final synchronized void onFinish() {
        if (this.delegate != null) {
            this.delegate.onFinish();
        }
    }

    /**
     * Notices go to neither target, so this call returns having done nothing.
     */
    @Override
    public final synchronized void onNotice(Notice notice, String value) {
    }

    @Override
    public final synchronized void onResponse(ResponsePayload response) {
        if (this.delegate != null) {
            this.delegate.onResponse(response);
        }
    }

    @Override
    public final synchronized void onPair(String key, String value) {
        if (this.delegate != null) {
            this.delegate.onPair(key, value);
        }
    }

    @Override
    public final synchronized void onError() {
        if (this.delegate != null) {
            this.delegate.onError();
        }
    }

    @Override
    public final synchronized void onReset() {
        if (this.delegate != null) {
            this.delegate.onReset();
        }
    }

    /**
     * Item events go to the status callback, not the delegate, as progress and status events do.
     * onEvent takes the same EventInfo type but goes to the delegate.
     */
    @Override
    public final synchronized void onItem(model.EventInfo event) {
        if (this.listener != null) {
            this.listener.onItem(event);
        }
    }

    public final synchronized void setDelegate(EventDelegate d) {
        this.delegate = d;
    }

    /**
     * This is the only event sent to both targets. The delegate is notified first, then the status
     * callback, each only if non-null, so a missing delegate does not stop the status callback
     * from hearing it.
     */
    @Override
    public final synchronized void onStop() {
        if (this.delegate != null) {
            this.delegate.onStop();
        }
        if (this.listener != null) {
            this.listener.onStop();
        }
    }

    @Override
    public final synchronized void onRetry() {
        if (this.delegate != null) {
            this.delegate.onRetry();
        }
    }

    @Override
    public final synchronized void onCode(int code) {
        if (this.delegate != null) {
            this.delegate.onCode(code);
        }
    }

    @Override
    public final synchronized void onStart() {
        if (this.delegate != null) {
            this.delegate.onStart();
        }
    }

    @Override
    public final synchronized void onResume() {
        if (this.delegate != null) {
            this.delegate.onResume();
        }
    }

    @Override
    public final synchronized void onStatus(int code, String desc) {
        if (this.listener != null) {
            this.listener.onStatus(code, desc);
        }
    }

    /**
     * Passing null detaches the status callback. Later progress, item, status and stop
     * notifications then skip it.
     */
    @Override
    public final synchronized void setListener(callbacks.StatusCallback listener) {
        this.listener = listener;
    }
}
