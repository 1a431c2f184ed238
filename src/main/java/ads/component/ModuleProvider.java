package ads.component;

/** Slot holder of a module. */
public class ModuleProvider implements Provider {
    public Module module;

    @Override
    public Object get() {
        return module;
    }
}
