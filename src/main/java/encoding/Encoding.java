/*
 * Immutable wrapper for an encoding name. Equality, hashing and the text form all depend only on
 * that name, so two instances with the same name behave as the same map key.
 */
package encoding;

public final class Encoding {
    public final String name;

    public Encoding(String str) {
        // Rejecting null here lets equals and hashCode dereference name without further checks.
        if (str == null) {
            throw new NullPointerException("name is null");
        }
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        Encoding encoding = (Encoding) obj;
        String str = this.name;
        String str2 = encoding.name;
        if (!str.equals(str2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is derived only from name, so it stays consistent with equals.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
