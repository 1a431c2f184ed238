package ads.component;

/** A period of a {@link Timeline}. */
public class Period {
}
