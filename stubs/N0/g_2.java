package N0;

/** Stand-in for recyclerview's DefaultItemAnimator.MoveInfo. */
public class g_2 {
    public W_2 a;
}
