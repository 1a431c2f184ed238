package ui;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ListItemClickListener;

import com.cylemex.tracker.numberlocation.finder.R;
import com.cylemex.tracker.numberlocation.finder.SimInfo.SimActivity;
import com.cylemex.tracker.numberlocation.finder.SimInfo.SimInfoActivity;

import model.SimInfoItem;

import java.util.ArrayList;

/**
 * The SIM carrier grid: one tile (icon and name) per carrier; a tap goes through
 * ListItemClickListener, which may show an interstitial before openItem.
 */
public final class SimInfoAdapter extends RecyclerView.Adapter {
    public ArrayList<SimInfoItem> items;
    public SimInfoActivity activity;
    public LayoutInflater inflater;

    // Number of tiles.
    @Override
    public int getItemCount() {
        return items.size();
    }

    // Shows the carrier's icon and name and hands taps to ListItemClickListener (SIM mode).
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SimInfoItem item = items.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.sim_icon)).setImageResource(item.iconRes);
        ((TextView) holder.itemView.findViewById(R.id.sim_name)).setText(item.carrierName);
        holder.itemView.setOnClickListener(new ListItemClickListener(this, position, 1));
    }

    // Inflates one carrier tile.
    @Override
    public RecyclerView.ViewHolder newViewHolder(ViewGroup parent) {
        View tile = inflater.inflate(R.layout.item_sim_carrier, parent, false);
        return new RecyclerView.ViewHolder(tile) {
        };
    }

    /** Opens the codes of the carrier at position; SimActivity reads the "position" extra. */
    public void openItem(int position) {
        activity.startActivity(new Intent(activity, SimActivity.class).putExtra("position", position));
    }
}
