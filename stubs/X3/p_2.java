package X3;

/** Stand-in for Firebase components' Qualified: a type under a qualifier annotation, usable as a lookup key. */
public final class p_2 {
    public final Class qualifier;
    public final Class type;

    public p_2(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p_2 && ((p_2) other).qualifier == this.qualifier && ((p_2) other).type == this.type;
    }

    @Override
    public int hashCode() {
        return 31 * this.qualifier.hashCode() + this.type.hashCode();
    }
}
