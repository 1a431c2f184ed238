package ads.component;

/** Keyed factory of the ad graphs (merged dependency factories): keeps its dependencies and kind. */
public final class JoinFactory extends KeyedFactory {
    public JoinFactory(Object d0, Object d1, int kind) {
        super(kind, d0, d1);
    }
}
