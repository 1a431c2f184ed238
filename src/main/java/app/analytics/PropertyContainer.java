package app.analytics;

/** Named members of a plain script object. */
public interface PropertyContainer {
    ScriptValue get(String name);

    boolean has(String name);

    void put(String name, ScriptValue value);
}
