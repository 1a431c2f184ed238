package ads.component;

/**
 * A media timeline: windows and periods. Navigation between windows has defaults that follow the
 * repeat mode (0 off, 1 one, 2 all); shuffle is not modelled.
 */
public abstract class Timeline {
    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public abstract Window getWindow(int windowIndex, Window window, long offset);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public abstract int getWindowCount();

    public abstract int getPeriodCount();

    /** The first window, or -1 when there is none. */
    public int getFirstWindowIndex(boolean shuffle) {
        return getWindowCount() == 0 ? -1 : 0;
    }

    /** The last window, or -1 when there is none. */
    public int getLastWindowIndex(boolean shuffle) {
        return getWindowCount() == 0 ? -1 : getWindowCount() - 1;
    }

    /** The window after {@code windowIndex}: same window in repeat-one, wraps in repeat-all, else -1 at the end. */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffle) {
        switch (repeatMode) {
            case 1: // repeat one
                return windowIndex;
            case 2: // repeat all
                return windowIndex == getLastWindowIndex(shuffle) ? getFirstWindowIndex(shuffle) : windowIndex + 1;
            default: // off
                return windowIndex == getLastWindowIndex(shuffle) ? -1 : windowIndex + 1;
        }
    }

    /** The window before {@code windowIndex}, or -1 at the first. */
    public int getPreviousWindowIndex(int windowIndex) {
        return windowIndex == getFirstWindowIndex(false) ? -1 : windowIndex - 1;
    }
}
