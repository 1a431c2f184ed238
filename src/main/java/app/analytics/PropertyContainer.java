package app.analytics;

/** Named members of a plain script object. */
public interface PropertyContainer {
    TypedValue2 get(String name);

    boolean has(String name);

    void put(String name, TypedValue2 value);
}
