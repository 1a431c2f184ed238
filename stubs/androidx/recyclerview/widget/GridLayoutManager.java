package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for androidx GridLayoutManager: holds the number of columns the RecyclerView lays out. */
public final class GridLayoutManager {
    /** Columns per row, at least 1. */
    public final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }
}
