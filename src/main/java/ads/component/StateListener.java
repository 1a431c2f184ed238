/*
 * Callback interface notified, with no arguments, when some state changes.
 */
package ads.component;

public interface StateListener {
    void onStateChanged();
}
