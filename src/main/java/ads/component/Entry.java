package ads.component;

/** A value with a kind. */
public final class Entry {
    public final Object value;
    public final int kind;

    public Entry(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
