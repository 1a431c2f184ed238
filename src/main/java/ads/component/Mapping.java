package ads.component;

/** A one-argument function (Guava's Function): maps a list element or a value to its transformed form. */
public interface Mapping {
    /** Returns the transformed form of {@code input}. */
    Object apply(Object input);
}
