/*
 * Memberless type that RegistrySupplier uses as the declared result of get.
 */
package app.analytics;

public interface FeatureRegistry {}
