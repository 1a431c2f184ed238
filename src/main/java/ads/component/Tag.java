/*
 * Marker interface with no members; it only tags implementing types.
 */
package ads.component;

public interface Tag {
}
