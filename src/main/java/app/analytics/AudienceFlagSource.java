/*
 * Declares an empty interface that puts no requirement on its implementers.
 */
package app.analytics;

public interface AudienceFlagSource {}
