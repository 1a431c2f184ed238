package ads.component;

/** Slot holder of a module. */
public class ModuleHolder implements Provider {
    public Module module;

    @Override
    public Object get() {
        return module;
    }
}
