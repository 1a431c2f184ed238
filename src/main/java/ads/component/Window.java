package ads.component;

/** A window of a {@link Timeline}. */
public class Window {
}
