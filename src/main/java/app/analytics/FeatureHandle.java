/*
 * Empty interface that serves as the type FeatureProvider returns.
 */
package app.analytics;

public interface FeatureHandle {
}
