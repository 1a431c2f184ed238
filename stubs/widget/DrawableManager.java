package widget;

/** Stand-in for androidx.appcompat's AppCompatDrawableManager: one shared instance. */
public final class DrawableManager {
    public static final DrawableManager INSTANCE = new DrawableManager();
    /**
     * A new instance, not appcompat's shared ResourceManagerInternal.get().
     */
    public final androidx.appcompat.widget.ResourceManagerInternal resourceManager = new androidx.appcompat.widget.ResourceManagerInternal();

    public static DrawableManager get() {
        return INSTANCE;
    }
}
