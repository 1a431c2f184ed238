package app.analytics;

/** Element or field type of a message; none of its members is used. */
public final class Rule {
}
