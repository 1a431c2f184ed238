package ads.component;

/** Anything a dependency slot can hold. */
public interface Binding {
}
