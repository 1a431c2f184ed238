package ads.component;

/** Slot holder of a context provider. */
public class ContextHolder implements Provider {
    public ContextProvider provider;

    @Override
    public Object get() {
        return provider;
    }
}
