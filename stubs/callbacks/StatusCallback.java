package callbacks;

/** Stands in for the ad SDK's status and video callback. */
public interface StatusCallback {
    void onProgress(int progress);

    void onItem(model.EventInfo event);

    void onStop();

    void onStatus(int code, String description);
}
