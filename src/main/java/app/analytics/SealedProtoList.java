/*
 * ProtoList subtype that adds no members of its own.
 */
package app.analytics;

public interface SealedProtoList extends ProtoList {
}
