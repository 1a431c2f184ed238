package app.analytics;

/** A message parser (the role of protobuf's Parser); no message is parsed here. */
public interface Parser {
}
