package app.analytics;

/** Named properties of a script function object. */
public interface ObjectInterface {
    ScriptValue getProperty(String key);

    boolean hasProperty(String key);

    void setProperty(String key, ScriptValue value);
}
