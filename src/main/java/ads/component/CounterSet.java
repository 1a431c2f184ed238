package ads.component;

/** A set of ad counters. */
public final class CounterSet {
}
