package ads.component;

/** Supplies a value of a dependency graph. */
public interface Provider extends Binding {
    Object get();

    /** A provider that runs {@code delegate} once and then keeps its value. */
    static Provider of(Provider delegate) {
        return CD.b(delegate);
    }
}
