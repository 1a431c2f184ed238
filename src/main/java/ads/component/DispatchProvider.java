package ads.component;

/** Slot holder of a dispatch. */
public class DispatchProvider implements LazyProvider {
    public Dispatch dispatch;

    @Override
    public Object get() {
        return dispatch;
    }
}
