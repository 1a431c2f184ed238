package ads.component;

/** Slot holder of a dispatch. */
public class Sink2 implements LazyProvider {
    public Dispatch dispatch;

    @Override
    public Object get() {
        return dispatch;
    }
}
