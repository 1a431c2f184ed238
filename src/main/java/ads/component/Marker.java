package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class Marker extends KeyedFactory {
    public Marker(int kind) {
        super(kind);
    }
}
