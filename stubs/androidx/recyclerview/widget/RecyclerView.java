package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Stand-in for androidx RecyclerView: a ScrollView that shows one item view per adapter item, in rows of
 * the grid layout manager's columns. Items are made once per adapter or layout manager; nothing is
 * recycled.
 */
public class RecyclerView extends ScrollView {
    /** The vertical list of rows inside the scroll view. */
    public final LinearLayout rows;
    public Adapter adapter;
    public GridLayoutManager layoutManager;
    /** The item animator; items here are not animated, so it stays unset unless the app sets it. */
    public ItemAnimator mItemAnimator;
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

    public ItemAnimator getItemAnimator() {
        return mItemAnimator;
    }

    /** Sets the columns and lays out the items again. */
    public void setLayoutManager(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        showItems();
    }

    /** Replaces the shown items with the new adapter's. */
    public void setAdapter(Adapter adapter) {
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
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            if (i % span == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(span);
                rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            ViewHolder holder = adapter.newViewHolder(row);
            adapter.onBindViewHolder(holder, i);
            View item = holder.itemView;
            ViewGroup.LayoutParams given = item.getLayoutParams();
            LinearLayout.LayoutParams cell = given instanceof MarginLayoutParams
                    ? new LinearLayout.LayoutParams((MarginLayoutParams) given)
                    : new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
            cell.width = 0;
            cell.weight = 1f;
            row.addView(item, cell);
        }
    }

    /**
     * Stand-in for RecyclerView.Adapter: count, bind and create, as this view calls them. No field here
     * may be named like a package that subclasses write in expressions.
     */
    public abstract static class Adapter {
        public abstract int getItemCount();

        /** Fills the holder's view for the item at {@code position}. */
        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** onCreateViewHolder without a view type: a holder with a new item view for {@code parent} (not attached to it). */
        public abstract ViewHolder newViewHolder(ViewGroup parent);
    }

    /** Stand-in for RecyclerView.ViewHolder: holds one item view. */
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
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
