package ads.component;

/** Provider of one given instance, as {@link InstanceFactory}; also hands out the instance as a {@link Source}. */
public class Holder implements Provider {
    private final InstanceFactory held;
    /** The request state and reporter of the holder's owner, set by whoever builds it. */
    public Component component;

    protected Holder(InstanceFactory held) {
        this.held = held;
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
        return new Holder(InstanceFactory.create(instance));
    }

    public static Holder ofNullable(Object instance) {
        return new Holder(InstanceFactory.createNullable(instance));
    }

    @Override
    public Object get() {
        return held.get();
    }

    /** The instance as a source. */
    public Source provide() {
        return (Source) held.get();
    }
}
