package N0;

import android.view.ViewGroup;

/**
 * Stand-in for androidx RecyclerView.Adapter: count, bind and create, as the RecyclerView stand-in
 * calls them. No field here may be named like a package that subclasses write in expressions.
 */
public abstract class A_2 {
    /** getItemCount. */
    public abstract int a();

    /** onBindViewHolder: fills the holder's view for the item at {@code position}. */
    public abstract void c(W_2 holder, int position);

    /** onCreateViewHolder: a holder with a new item view for {@code parent} (not attached to it). */
    public abstract W_2 d(ViewGroup parent);
}
