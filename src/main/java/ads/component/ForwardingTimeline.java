/*
 * Abstract Timeline that answers each query by calling the wrapped delegate with the same
 * arguments. Subclasses may override the period, window and uid lookups. The counts and the first,
 * last, next and previous window navigation are final, so they always come straight from the
 * delegate.
 */
package ads.component;

public abstract class ForwardingTimeline extends Timeline {
    public final Timeline delegate;

    /**
     * The delegate is stored without a null check, so a null delegate only fails with a
     * NullPointerException on the first query.
     */
    public ForwardingTimeline(Timeline delegate) {
        this.delegate = delegate;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        return this.delegate.getPeriod(periodIndex, period, setIds);
    }

    @Override
    public Window getWindow(int windowIndex, Window window, long offset) {
        return this.delegate.getWindow(windowIndex, window, offset);
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        return this.delegate.getIndexOfPeriod(uid);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return this.delegate.getUidOfPeriod(periodIndex);
    }

    /**
     * Counts are final, so a subclass that remaps periods or windows cannot change how many the
     * timeline reports.
     */
    @Override
    public final int getWindowCount() {
        return this.delegate.getWindowCount();
    }

    @Override
    public final int getPeriodCount() {
        return this.delegate.getPeriodCount();
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffle) {
        return this.delegate.getFirstWindowIndex(shuffle);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffle) {
        return this.delegate.getLastWindowIndex(shuffle);
    }

    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffle) {
        return this.delegate.getNextWindowIndex(windowIndex, repeatMode, shuffle);
    }

    @Override
    public final int getPreviousWindowIndex(int windowIndex) {
        return this.delegate.getPreviousWindowIndex(windowIndex);
    }
}
