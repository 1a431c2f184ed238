package ads.component;

/**
 * Base of the keyed factories that the ad graphs wire (dependency factories merged by kind). A
 * factory keeps its dependencies as given, unresolved, and its kind (-1 where it has none); each
 * {@link #get()} makes a new plain product that refers back to it.
 */
public abstract class KeyedFactory implements Provider {
    public final int kind;
    public final Object[] deps;

    protected KeyedFactory(int kind, Object... deps) {
        this.kind = kind;
        this.deps = deps;
    }

    @Override
    public Object get() {
        return new KeyedProduct(this);
    }
}
