package app.analytics;

/** Named properties of a script function object. */
public interface ObjectInterface {
    TypedValue2 getProperty(String key);

    boolean hasProperty(String key);

    void setProperty(String key, TypedValue2 value);
}
