package ads.component;

/** What a keyed factory makes: a plain value that names its factory (and through it the kind and dependencies). */
public final class KeyedProduct implements Handle {
    public final KeyedFactory factory;

    public KeyedProduct(KeyedFactory factory) {
        this.factory = factory;
    }
}
