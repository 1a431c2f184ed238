package androidx.recyclerview.widget;

/** Stand-in for recyclerview's StaggeredGridLayoutManager. */
public abstract class StaggeredGridLayoutManager {
    /** True when it found gaps and asked for a re-layout. */
    public abstract boolean checkForGaps();
}
