package app.common;

/** Stand-in for Guava's Suppliers.ofInstance: holds the instance that a supplier hands out. */
public final class Lazy {
    public final Object value;

    public Lazy(Object value) {
        this.value = value;
    }
}
