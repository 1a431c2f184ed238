package ads.component;

/**
 * Receiver of ad and player events. Every call has an empty default, so a sink implements only the
 * events it cares about.
 */
public interface EventSink {
    default void onProgress(int progress) {
    }

    default void onEvent(model.EventInfo event) {
    }

    default void onDisconnect() {
    }

    default void onPause() {
    }

    default void onClose() {
    }

    default void onMessage(String value) {
    }

    default void onData(DataPayload data) {
    }

    default void onConnect() {
    }

    default void onFinish() {
    }

    default void onNotice(Notice notice, String value) {
    }

    default void onResponse(ResponsePayload response) {
    }

    default void onPair(String key, String value) {
    }

    default void onError() {
    }

    default void onReset() {
    }

    default void onItem(model.EventInfo event) {
    }

    default void onStop() {
    }

    default void onRetry() {
    }

    default void onCode(int code) {
    }

    default void onStart() {
    }

    default void onResume() {
    }

    default void onStatus(int code, String description) {
    }

    default void setListener(callbacks.StatusCallback listener) {
    }

    /** A named event with alternating key and value strings. */
    default void dispatchEvent(String event, String... keyValues) {
    }
}
