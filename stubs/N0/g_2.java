package N0;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for recyclerview's DefaultItemAnimator.MoveInfo. */
public class g_2 {
    public RecyclerView.ViewHolder a;
}
