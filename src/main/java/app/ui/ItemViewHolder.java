/*
 * Row holder whose titleView stays null until the adapter that inflates it assigns the field.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public class ItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
