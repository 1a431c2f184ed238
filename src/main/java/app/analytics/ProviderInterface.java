/*
 * Empty marker interface for the type that ConfigProviderSupplier hands out.
 */
package app.analytics;

public interface ProviderInterface {
}
