/*
 * Interface with no members, implemented by SafelistFlags; it adds no behavior.
 */
package app.analytics;

public interface FlagsContainer {}
