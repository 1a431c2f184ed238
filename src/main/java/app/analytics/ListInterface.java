package app.analytics;

/** Marker of a message list type. */
public interface ListInterface {
}
