/*
 * Empty marker interface; it declares no methods or constants.
 */
package app.analytics;

public interface ConfigMarker {
}
