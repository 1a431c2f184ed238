package ads.component;

/** Type of a remote result call's argument ({@link ResultCallbackBinder}). */
public interface ResultCallback {
}
