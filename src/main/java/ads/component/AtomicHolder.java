package ads.component;

/** The object whose field a compare-and-swap loop replaces (the future's state slot). */
public class AtomicHolder {
    /** The swapped value. */
    public volatile Object value;
}
