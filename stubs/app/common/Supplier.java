package app.common;

/** Stand-in for Guava's Supplier: a source of one value. */
public interface Supplier {
    Object get();
}
