package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class EntryFactory extends KeyedFactory {
    public EntryFactory(Object d0, int kind) {
        super(kind, d0);
    }
}
