package N0;

import android.view.View;

/** Stand-in for androidx RecyclerView.ViewHolder: holds one item view. */
public class W_2 {
    /** itemView. */
    public final View a;

    public W_2(View itemView) {
        this.a = itemView;
    }
}
