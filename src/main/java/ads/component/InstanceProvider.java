package ads.component;

/** Provider of one given instance, as {@link ED}. */
public final class InstanceProvider implements Provider {
    private final ED held;

    private InstanceProvider(ED held) {
        this.held = held;
    }

    public static InstanceProvider of(Object instance) {
        return new InstanceProvider(ED.a(instance));
    }

    public static InstanceProvider ofNullable(Object instance) {
        return new InstanceProvider(ED.b(instance));
    }

    @Override
    public Object get() {
        return held.get();
    }
}
