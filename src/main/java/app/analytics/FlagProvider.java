/*
 * Marker interface with no methods; Flags implements it.
 */
package app.analytics;

public interface FlagProvider {
}
