package widget;

/** Stand-in for androidx.core's ResourcesCompat.FontCallback. */
public abstract class FontLoadCallback {
}
