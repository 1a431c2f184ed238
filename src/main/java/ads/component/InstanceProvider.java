/*
 * Provider that keeps one fixed instance inside an InstanceFactory and returns it from every get.
 */
package ads.component;

/** Provider of one given instance, as {@link InstanceFactory}. */
public final class InstanceProvider implements Provider {
    private final InstanceFactory held;

    private InstanceProvider(InstanceFactory held) {
        this.held = held;
    }

    /**
     * Throws NullPointerException for a null instance, as InstanceFactory.create does.
     */
    public static InstanceProvider of(Object instance) {
        return new InstanceProvider(InstanceFactory.create(instance));
    }

    /**
     * Accepts null, so get may then return null.
     */
    public static InstanceProvider ofNullable(Object instance) {
        return new InstanceProvider(InstanceFactory.createNullable(instance));
    }

    @Override
    public Object get() {
        return held.get();
    }
}
