/*
 * Holds the title and value text views of one SIM code row. Both are looked up once, when the
 * holder is built, so binding code can set them without searching the row again.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import com.cylemex.tracker.numberlocation.finder.R;

/**
 * One SIM code row: the code's title and its value.
 */
public final class InfoViewHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public TextView valueView;

    public InfoViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an id that is not in the row layout, and the field then
        // stays null.
        this.titleView = itemView.findViewById(R.id.code_title);
        this.valueView = itemView.findViewById(R.id.code_value);
    }
}
