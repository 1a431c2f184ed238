package ads.component;

/** A response parser of an upload or batch task. */
public final class Parser {
}
