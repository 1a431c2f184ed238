/*
 * Interface with no members, implemented by UpdateFlags and used as UpdateFlagSupplier's cast
 * target.
 */
package app.analytics;

public interface UpdateFlagsContainer {
}
