package ads.component;

/** Provider of one given instance. */
public final class InstanceFactory implements Provider {
    private final Object instance;

    private InstanceFactory(Object instance) {
        this.instance = instance;
    }

    /** Holds {@code instance}, which must not be null. */
    public static InstanceFactory create(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceFactory(instance);
    }

    /** Holds {@code instance}, which may be null. */
    public static InstanceFactory createNullable(Object instance) {
        return new InstanceFactory(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
