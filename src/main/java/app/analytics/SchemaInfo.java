package app.analytics;

/** Placeholder entry of a message info array. */
public final class SchemaInfo {
    public static final SchemaInfo INSTANCE = new SchemaInfo();
}
