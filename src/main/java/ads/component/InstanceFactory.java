package ads.component;

/** Provider of one given instance. */
public final class ED implements Provider {
    private final Object instance;

    private ED(Object instance) {
        this.instance = instance;
    }

    /** Holds {@code instance}, which must not be null. */
    public static ED a(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new ED(instance);
    }

    /** Holds {@code instance}, which may be null. */
    public static ED b(Object instance) {
        return new ED(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
