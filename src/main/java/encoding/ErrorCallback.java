/*
 * Callback interface through which an exception is passed to a handler.
 */
package encoding;

public interface ErrorCallback {
    void onError(Exception exc);
}
