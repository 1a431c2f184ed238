package N0;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for recyclerview's DefaultItemAnimator.ChangeInfo. */
public class f_2 {
    public RecyclerView.ViewHolder a;
}
