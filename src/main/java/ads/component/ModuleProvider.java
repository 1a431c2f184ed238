package ads.component;

/** Slot holder of a module, as {@link ModuleHolder}. */
public class ModuleProvider extends ModuleHolder {
}
