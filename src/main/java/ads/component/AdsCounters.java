package ads.component;

/** The shared counter set. */
public final class AdsCounters {
    public static final CounterSet DEFAULT = new CounterSet();

    private AdsCounters() {
    }
}
