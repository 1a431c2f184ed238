package ads.component;

/** Keys of the signal and renderer providers. */
public enum SlotKey {
    SIGNALS,
    RENDERER
}
