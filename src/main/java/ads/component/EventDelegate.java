/*
 * Every method here must be implemented, since none has a default. Each one matches, by name and
 * arguments, an EventSink method that does have an empty default.
 */
package ads.component;

/** The ad listener that {@link DelegatingListener} forwards most events to. */
public interface EventDelegate {
    void onEvent(model.EventInfo event);

    void onDisconnect();

    void onPause();

    void onClose();

    void onMessage(String value);

    void onData(DataPayload data);

    void onConnect();

    void onFinish();

    void onResponse(ResponsePayload response);

    void onPair(String key, String value);

    void onError();

    void onReset();

    void onStop();

    void onRetry();

    void onCode(int code);

    void onStart();

    void onResume();
}
