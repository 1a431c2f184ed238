/*
 * Empty marker interface for the type that DefaultProviderSupplier hands out.
 */
package app.analytics;

public interface SettingsInterface {
}
