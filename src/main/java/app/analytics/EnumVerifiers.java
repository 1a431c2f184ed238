package app.analytics;

/** Placeholder entries of a message info array (enum verifiers). */
public final class EnumVerifiers {
    public static final Object MODE = new Object();

    private EnumVerifiers() {
    }
}
