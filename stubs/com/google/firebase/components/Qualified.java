package com.google.firebase.components;

/** Stand-in for Firebase components' Qualified: a type under a qualifier annotation, usable as a lookup key. */
public final class Qualified {
    public final Class qualifier;
    public final Class type;

    public Qualified(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Qualified && ((Qualified) other).qualifier == this.qualifier && ((Qualified) other).type == this.type;
    }

    @Override
    public int hashCode() {
        return 31 * this.qualifier.hashCode() + this.type.hashCode();
    }
}
