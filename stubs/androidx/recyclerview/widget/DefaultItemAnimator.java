package androidx.recyclerview.widget;

import java.util.ArrayList;

/** Stand-in for recyclerview's DefaultItemAnimator: its pending and running animation lists. */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
    /** Stand-in for its MoveInfo. */
    public static class MoveInfo {
        public RecyclerView.ViewHolder holder;
    }

    /** Stand-in for its ChangeInfo. */
    public static class ChangeInfo {
        public RecyclerView.ViewHolder oldHolder;
    }

    public ArrayList h = new ArrayList();
    public ArrayList i = new ArrayList();
    public ArrayList j = new ArrayList();
    public ArrayList k = new ArrayList();
    public ArrayList l = new ArrayList();
    public ArrayList m = new ArrayList();
    public ArrayList n = new ArrayList();
    public ArrayList q = new ArrayList();
}
