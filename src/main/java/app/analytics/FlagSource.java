/*
 * Empty interface implemented by MeasurementFlags; it declares no members.
 */
package app.analytics;

public interface FlagSource {
}
