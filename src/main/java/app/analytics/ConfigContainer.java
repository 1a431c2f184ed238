/*
 * Interface with no members; implementing it adds a type, not behavior.
 */
package app.analytics;

public interface ConfigContainer {
}
