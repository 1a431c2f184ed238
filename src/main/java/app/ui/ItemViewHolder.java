package app.ui;

import N0.W_2;

import android.view.View;
import android.widget.TextView;

/**
 * titleView stays null until NumberListAdapter.d assigns it after construction.
 */
public class ItemViewHolder extends W_2 {
    public TextView titleView;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
