package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import N0.A_2;
import N0.W_2;

/**
 * Stand-in for androidx RecyclerView: a ScrollView that shows one item view per adapter item, in rows of
 * the grid layout manager's columns. Items are made once per adapter or layout manager; nothing is
 * recycled.
 */
public class RecyclerView extends ScrollView {
    /** The vertical list of rows inside the scroll view. */
    public final LinearLayout rows;
    public A_2 adapter;
    public GridLayoutManager layoutManager;
    /** The item animator; items here are not animated, so it stays unset unless the app sets it. */
    public ItemAnimator H_2;
    /** Whether the animator runner is posted. */
    public boolean A0;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the columns and lays out the items again. */
    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        showItems();
    }

    /** Replaces the shown items with the new adapter's. */
    public void setAdapter(A_2 adapter) {
        this.adapter = adapter;
        showItems();
    }

    /** Clears the rows, then creates and binds one view per item, spanCount cells of equal width a row. */
    public void showItems() {
        rows.removeAllViews();
        if (adapter == null) {
            return;
        }
        int span = layoutManager == null ? 1 : layoutManager.spanCount;
        LinearLayout row = null;
        int count = adapter.a();
        for (int i = 0; i < count; i++) {
            if (i % span == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(span);
                rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            W_2 holder = adapter.d(row);
            adapter.c(holder, i);
            View item = holder.a;
            ViewGroup.LayoutParams given = item.getLayoutParams();
            LinearLayout.LayoutParams cell = given instanceof MarginLayoutParams
                    ? new LinearLayout.LayoutParams((MarginLayoutParams) given)
                    : new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            cell.width = 0;
            cell.weight = 1f;
            row.addView(item, cell);
        }
    }

    /** Stand-in for recyclerview's ItemAnimator: the animation durations. */
    public abstract static class ItemAnimator {
        /** Remove duration. */
        public long d = 120;
        /** Move duration. */
        public long e = 250;
        /** Change duration. */
        public long f = 250;
    }
}
