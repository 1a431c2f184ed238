package ads.component;

/** Keys of the signal and renderer providers. */
public enum ProviderKind {
    SIGNALS,
    RENDERER
}
