package ads.component;

/** Slot holder of a query value. */
public class QueryProvider implements Provider {
    public Object value;

    @Override
    public Object get() {
        return value;
    }
}
