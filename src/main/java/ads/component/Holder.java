package ads.component;

/** Provider of one given instance, as {@link ED}; also hands out the instance as a {@link Source}. */
public class Holder implements Provider {
    private final Object instance;
    /** The request state and reporter of the holder's owner, set by whoever builds it. */
    public Component component;

    protected Holder(Object instance) {
        this.instance = instance;
    }

    /** What a holder's owner offers: its request state and reporter. */
    public static class Component {
        public RequestState state;
        public Reporter reporter;

        public RequestState requestState() {
            return state;
        }
    }

    public static Holder of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new Holder(instance);
    }

    public static Holder ofNullable(Object instance) {
        return new Holder(instance);
    }

    @Override
    public Object get() {
        return instance;
    }

    /** The instance as a source. */
    public Source provide() {
        return (Source) instance;
    }
}
