package app.analytics;

/** Logical operators of the script. */
public enum Operator {
    AND, NOT, OR
}
