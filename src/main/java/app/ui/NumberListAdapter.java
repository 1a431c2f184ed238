/*
 * Backs two lists with one RecyclerView adapter whose mode decides what the untyped activity and
 * source fields hold. In mode 0, source is an ArrayList of BankEntry and activity a
 * BankListActivity, and rows show each entry's name with a click listener per row. In any other
 * mode, activity holds a String[] of values and source a LayoutInflater, and each row pairs
 * SimInfoActivity.menuTitles with the value at the same index. The ad callbacks in this package
 * finish a row tap by calling openDetails.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import adapters.InfoViewHolder;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cylemex.tracker.numberlocation.finder.SimInfo.SimInfoActivity;
import com.cylemex.tracker.numberlocation.finder.bank_detalis.BankListActivity;
import com.cylemex.tracker.numberlocation.finder.bank_detalis.NumberDitailsActivity;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;

public class NumberListAdapter extends RecyclerView.Adapter {
    public Object activity;
    public Object source;
    public final int mode;

    public NumberListAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                return ((ArrayList) source).size();
            default:
                // The count comes from the value array, so menuTitles needs at least that many
                // entries or binding throws ArrayIndexOutOfBoundsException.
                return ((String[]) activity).length;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (mode) {
            case 0:
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                itemHolder.titleView.setText(((BankEntry) ((ArrayList) source).get(position)).name);
                // A new listener per bind captures the position at bind time.
                itemHolder.itemView.setOnClickListener(new ListItemClickListener(this, position, 0));
                break;
            default:
                InfoViewHolder viewHolder = (InfoViewHolder) holder;
                viewHolder.titleView.setText(SimInfoActivity.menuTitles[position]);
                viewHolder.valueView.setText(((String[]) activity)[position]);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder newViewHolder(ViewGroup parent) {
        RecyclerView.ViewHolder viewHolder;
        switch (mode) {
            case 0:
                // Inflated with the list activity as context and attachToRoot false, as
                // RecyclerView attaches row views itself.
                viewHolder = new ItemViewHolder(LayoutInflater.from((BankListActivity) activity).inflate(2131558459, parent, false));
                ((ItemViewHolder) viewHolder).titleView = viewHolder.itemView.findViewById(2131362507);
                viewHolder.itemView.findViewById(2131362505);
                break;
            default:
                // Other modes inflate with the LayoutInflater kept in source.
                viewHolder = new InfoViewHolder(((LayoutInflater) source).inflate(2131558490, parent, false));
                break;
        }
        return viewHolder;
    }

    /**
     * Passes the entry as JSON in the "myjson" extra. A null entry is written through the mapper's
     * toJson of JsonNull. An IOException is rethrown wrapped in JsonIOException.
     */
    public void openDetails(final BankEntry entry) {
        // Only valid in mode 0; in other modes activity holds a String[] and this cast throws
        // ClassCastException.
        Activity activity = (BankListActivity) this.activity;
        Intent intent = new Intent(activity, NumberDitailsActivity.class);
        Gson mapper = new Gson();
        String str = "myjson";
        String json;
        if (entry == null) {
            StringWriter writer = new StringWriter();
            try {
                mapper.toJson(JsonNull.INSTANCE, mapper.newJsonWriter(writer));
                json = writer.toString();
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        } else {
            StringWriter writer = new StringWriter();
            try {
                // Serializes with BankEntry's declared type through a JsonWriter over a
                // StringWriter, so json is the whole document as one string.
                mapper.toJson(entry, BankEntry.class, mapper.newJsonWriter(writer));
                json = writer.toString();
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        }
        // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK alone.
        activity.startActivity(intent.putExtra(str, json).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
